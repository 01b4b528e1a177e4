/*
 * Carries a user ID and a user icon string in a plain bean whose getters and setters read and
 * replace the fields directly.
 */
package com.welnonia.mvp.model.RespBean;

public class AddActThreeARespBean {

    private String UserID;
    private String UserIcon;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }
}
