/*
 * Stand-in for ShareSDK's Platform: one third-party platform (WeChat, QQ, Weibo). authorize() signs in at once
 * and answers the listener's onComplete on the main thread with a PlatformDb whose user id is made from the
 * platform's name. Whether the platform's client app is "installed" is a setting of the stand-in (default: yes).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    /** 2 小时 */
    private static final long TOKEN_LIFETIME = 2 * 60 * 60 * 1000L;

    private static final Set<String> notInstalled = new HashSet<>();

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** Sets whether the client app of the named platform counts as installed. */
    public static void setClientInstalled(String platformName, boolean installed) {
        if (installed) {
            notInstalled.remove(platformName);
        } else {
            notInstalled.add(platformName);
        }
    }

    /** 客户端是否已安装 */
    public boolean isClientValid() {
        return !notInstalled.contains(getName());
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** @param disable true signs in through the web page rather than the client app; the stand-in signs in the same way either way */
    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * 授权登录: the same platform always gives the same user id; each sign-in gives a new token.
     */
    public void authorize() {
        String name = getName();
        String userId = name + "_" + UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().substring(0, 8);
        db.signIn(userId, userId, UUID.randomUUID().toString(), TOKEN_LIFETIME);
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>());
            }
        });
    }
}
