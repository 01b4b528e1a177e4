/*
 * Pairs a university ID with its name in a plain bean whose getters and setters read and replace
 * the two string fields directly.
 */
package com.welnonia.mvp.model.RespBean;

public class CreateSchoolRespBean {
    private String UserUniversityID;
    private String UserUniversity;

    public String getUserUniversityID() {
        return UserUniversityID;
    }

    public void setUserUniversityID(String UserUniversityID) {
        this.UserUniversityID = UserUniversityID;
    }

    public String getUserUniversity() {
        return UserUniversity;
    }

    public void setUserUniversity(String UserUniversity) {
        this.UserUniversity = UserUniversity;
    }
}
