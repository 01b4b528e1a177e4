/*
 * Holds one group member shown in a pick list, with a user ID, an IM user ID, names, an icon and a
 * selection state that starts at 0.
 */
package com.welnonia.mvp.model.RespBean;

public class ChoiceGroupMembersRespBean  {
    private String UserID;
    private String IMUserID;
    private String UserTrueName;
    private String UserNickName;
    private String UserIcon;
    private int checiStates=0;//0未选中 1选中

    public int getCheciStates() {
        return checiStates;
    }

    /**
     * Stores whatever int is given; nothing limits it to 0 or 1, so callers must keep to the two
     * values listed on the field.
     */
    public void setCheciStates(int checiStates) {
        this.checiStates = checiStates;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getIMUserID() {
        return IMUserID;
    }

    public void setIMUserID(String IMUserID) {
        this.IMUserID = IMUserID;
    }

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String UserTrueName) {
        this.UserTrueName = UserTrueName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }
}
