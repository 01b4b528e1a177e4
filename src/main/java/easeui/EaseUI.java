/*
 * Keeps one process-wide settings object whose only setting is the user profile provider. Chat
 * screens call getInstance, then getUserProfileProvider, and look users up by chat account. The
 * provider is null until the app calls setUserProfileProvider.
 */
package easeui;

import easeui.domain.EaseUser;

/**
 * 聊天界面库的全局设置：目前只有用户资料提供者，聊天界面通过它按聊天账号查昵称和头像。
 */
public class EaseUI {

    private static EaseUI instance = null;

    /**
     * 用户资料提供者，由应用在初始化时设置
     */
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    /**
     * Being synchronized stops two threads that call this at the same moment from each creating
     * their own instance.
     */
    public synchronized static EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    /**
     * 用户资料提供者
     */
    public interface EaseUserProfileProvider {
        /**
         * 按聊天账号返回用户资料，查不到时可以返回 null
         */
        EaseUser getUser(String username);
    }
}
