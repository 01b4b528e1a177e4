/*
 * Holds one user entry (IDs, names, relation, phone, icon, a sort key, a type and a check state)
 * as a plain bean with getters and setters. Unlike several beans beside it, it is not Parcelable,
 * so it cannot be put into an Intent or Bundle as it is.
 */
package com.welnonia.mvp.model.RespBean;

public class TabListRespBean {

    private String UserID;
    private String UserTrueName; // 真实姓名
    private String UserRelation; // 关系类型
    private String UserNickName; // 别名
    private String IMUserID; // 环信id
    private String mobile;  // 用户手机号码
    private String UserIcon;
    /**
     * Kept as whatever string a caller sets, and nothing here derives it from the name fields.
     */
    private String SortLetters;
    private String type; // 类型
    /**
     * Starts at 0 for every new instance and stays there until setCheciStates changes it; the code
     * gives no meaning to any other value.
     */
    private int checiStates = 0;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCheciStates() {
        return checiStates;
    }

    public void setCheciStates(int checiStates) {
        this.checiStates = checiStates;
    }

    public String getSortLetters() {
        return SortLetters;
    }

    public void setSortLetters(String sortLetters) {
        SortLetters = sortLetters;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        UserTrueName = userTrueName;
    }

    public String getUserRelation() {
        return UserRelation;
    }

    public void setUserRelation(String userRelation) {
        UserRelation = userRelation;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getIMUserID() {
        return IMUserID;
    }

    public void setIMUserID(String IMUserID) {
        this.IMUserID = IMUserID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }
}
