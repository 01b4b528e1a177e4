/*
 * Holds a class name, its ID and a year, all as strings, in a plain bean whose getters and setters
 * read and replace each field directly with no checks.
 */
package com.welnonia.mvp.model.RespBean;

public class CreateYearRespBean {
    private String UserClass;
    private String UserClassID;
    private String UserYear;

    public String getUserClass() {
        return UserClass;
    }

    public void setUserClass(String UserClass) {
        this.UserClass = UserClass;
    }

    public String getUserClassID() {
        return UserClassID;
    }

    public void setUserClassID(String UserClassID) {
        this.UserClassID = UserClassID;
    }

    public String getUserYear() {
        return UserYear;
    }

    public void setUserYear(String UserYear) {
        this.UserYear = UserYear;
    }
}
