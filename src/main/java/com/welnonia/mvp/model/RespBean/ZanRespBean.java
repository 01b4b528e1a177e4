/*
 * Plain holder of three values with getters and setters. It does no parsing or validation, so
 * fields stay null or 0 until set.
 */
package com.welnonia.mvp.model.RespBean;

public class ZanRespBean {

    private String Dynamic_UserID;
    private String DynamicID;
    /**
     * Being a primitive int, an unset like count reads as 0, not null.
     */
    private int Dynamic_LikeCount;

    public String getDynamic_UserID() {
        return Dynamic_UserID;
    }

    public void setDynamic_UserID(String Dynamic_UserID) {
        this.Dynamic_UserID = Dynamic_UserID;
    }

    public String getDynamicID() {
        return DynamicID;
    }

    public void setDynamicID(String DynamicID) {
        this.DynamicID = DynamicID;
    }

    public int getDynamic_LikeCount() {
        return Dynamic_LikeCount;
    }

    public void setDynamic_LikeCount(int Dynamic_LikeCount) {
        this.Dynamic_LikeCount = Dynamic_LikeCount;
    }
}
