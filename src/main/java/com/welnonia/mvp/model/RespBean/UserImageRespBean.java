/*
 * Wraps one user image URL string with a getter and setter, and is not Parcelable.
 */
package com.welnonia.mvp.model.RespBean;

public class UserImageRespBean {

    private String UserImageURL; // 用户图片地址

    public String getUserImageURL() {
        return UserImageURL;
    }

    public void setUserImageURL(String userImageURL) {
        UserImageURL = userImageURL;
    }
}
