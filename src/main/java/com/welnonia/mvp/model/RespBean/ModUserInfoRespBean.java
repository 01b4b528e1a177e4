/*
 * Carries a user's editable profile (ID, nickname, true name, sex, year, organization, job, city,
 * icon, university, class and speciality) as a plain getter/setter bean with no validation. It
 * doesn't implement Parcelable, so an instance can't go into an Intent or Bundle as a Parcelable.
 */
package com.welnonia.mvp.model.RespBean;

public class ModUserInfoRespBean{

    private String UserID;
    private String UserNickName;
    private String UserTrueName;
    private String UserSex;
    /**
     * UserYear is the only field typed Object, so it holds whatever value it is given: a number, a
     * string or null.
     */
    private Object UserYear;
    private String UserOrganization;
    private String UserJob;
    private String UserCity;
    private String UserIcon;
    private String UserUniversity;
    private String UserClass;
    private String UserSpeciality;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        UserTrueName = userTrueName;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String userSex) {
        UserSex = userSex;
    }

    public Object getUserYear() {
        // Returns the stored reference unconverted; callers must check its runtime type before
        // casting, or they risk a ClassCastException.
        return UserYear;
    }

    public void setUserYear(Object userYear) {
        // No conversion or type check happens here, so two instances may hold the year as
        // different types.
        UserYear = userYear;
    }

    public String getUserOrganization() {
        return UserOrganization;
    }

    public void setUserOrganization(String userOrganization) {
        UserOrganization = userOrganization;
    }

    public String getUserJob() {
        return UserJob;
    }

    public void setUserJob(String userJob) {
        UserJob = userJob;
    }

    public String getUserCity() {
        return UserCity;
    }

    public void setUserCity(String userCity) {
        UserCity = userCity;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserUniversity() {
        return UserUniversity;
    }

    public void setUserUniversity(String userUniversity) {
        UserUniversity = userUniversity;
    }

    public String getUserClass() {
        return UserClass;
    }

    public void setUserClass(String userClass) {
        UserClass = userClass;
    }

    public String getUserSpeciality() {
        return UserSpeciality;
    }

    public void setUserSpeciality(String userSpeciality) {
        UserSpeciality = userSpeciality;
    }
}
