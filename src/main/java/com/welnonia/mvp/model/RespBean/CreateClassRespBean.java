/*
 * Pairs a speciality ID with its name in a plain bean whose getters and setters read and replace
 * the two string fields directly.
 */
package com.welnonia.mvp.model.RespBean;

public class CreateClassRespBean {
    private String UserSpecialityID;
    private String UserSpeciality;

    public String getUserSpecialityID() {
        return UserSpecialityID;
    }

    public void setUserSpecialityID(String UserSpecialityID) {
        this.UserSpecialityID = UserSpecialityID;
    }

    public String getUserSpeciality() {
        return UserSpeciality;
    }

    public void setUserSpeciality(String UserSpeciality) {
        this.UserSpeciality = UserSpeciality;
    }
}
