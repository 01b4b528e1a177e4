/* Stand-in for ShareSDK's PlatformDb: what a third-party sign-in left (user id, name, token, expiry). */
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId;
    private String userName;
    private String token;
    private long expiresTime;

    void signIn(String userId, String userName, String token, long expiresTime) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
        this.expiresTime = expiresTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    /** 授权的有效期(毫秒) */
    public long getExpiresTime() {
        return expiresTime;
    }
}
