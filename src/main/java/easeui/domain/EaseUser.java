/*
 * Plain data holder for one chat user. The account is fixed at construction. Nickname and avatar
 * start as null and stay null until their setters run.
 */
package easeui.domain;

/**
 * 聊天里的一个用户：聊天账号、昵称和头像地址
 */
public class EaseUser {

    /**
     * Final and set only in the constructor, so a user object keeps its account for its whole
     * life.
     */
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    /**
     * 没有昵称时为 null
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 服务器给的头像路径，没有时为 null
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
