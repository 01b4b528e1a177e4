/*
 * Stand-in for ShareSDK's Platform: one third-party platform (WeChat, QQ, Weibo). authorize() signs in at once
 * and answers the listener's onComplete on the main thread with a PlatformDb whose user id is made from the
 * platform's name.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    /** 2 小时 */
    private static final long TOKEN_LIFETIME = 2 * 60 * 60 * 1000L;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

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
