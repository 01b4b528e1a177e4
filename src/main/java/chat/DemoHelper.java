/*
 * Keeps one process-wide chat helper. init registers a profile provider so that chat screens can
 * turn an account into a nickname and avatar taken from the local alumni records in Realm. The
 * helper also holds the signed-in account name and clears it on logout.
 */
package chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.welnonia.mvp.model.entity.AlumniListBean;

import easeui.EaseUI;
import easeui.domain.EaseUser;
import io.realm.Realm;

/**
 * 聊天助手：初始化聊天（用户资料从本地通讯录取），记住当前聊天账号，退出聊天。
 */
public class DemoHelper {

    private static DemoHelper instance = null;

    /**
     * 当前登录的聊天账号
     */
    private String username;

    private DemoHelper() {
    }

    /**
     * Lazily creates the single instance; synchronized so that two concurrent first calls don't
     * build two helpers.
     */
    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 在 Application 创建时调用（Realm 要先初始化）：设置聊天界面的用户资料提供者
     */
    public void init(Context context) {
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                // The chat UI calls this each time it needs a user's display info, so every lookup
                // queries Realm afresh.
                return getUserInfo(username);
            }
        });
    }

    /**
     * 按聊天账号从本地通讯录（Realm 中的 AlumniListBean）取昵称和头像；不在通讯录里时只有账号
     */
    private EaseUser getUserInfo(String username) {
        EaseUser user = new EaseUser(username);
        // Empty or null accounts skip the query and get a user with no nickname or avatar.
        if (TextUtils.isEmpty(username)) {
            return user;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            AlumniListBean bean = realm.where(AlumniListBean.class).equalTo("IMUserID", username).findFirst();
            if (bean != null) {
                // The nickname falls back to the real name when it is empty. The fields are read
                // inside the try because Realm objects can't be read after their instance is
                // closed.
                user.setNickname(!TextUtils.isEmpty(bean.getUserNickName()) ? bean.getUserNickName() : bean.getUserTrueName());
                user.setAvatar(bean.getUserIcon());
            }
        } finally {
            realm.close();
        }
        return user;
    }

    public void setCurrentUserName(String username) {
        this.username = username;
    }

    /**
     * 退出聊天，忘掉当前账号；callback 可为 null，在聊天 SDK 的线程回调
     *
     * @param unbindDeviceToken 是否解绑推送
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        // Cleared before the SDK call, so the account name is gone even if logout then fails.
        username = null;
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
