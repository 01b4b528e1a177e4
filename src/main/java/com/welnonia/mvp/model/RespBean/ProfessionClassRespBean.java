/*
 * Holds one class choice (its ID, its name and a year, all as Strings) in a plain getter/setter
 * bean with no parsing.
 */
package com.welnonia.mvp.model.RespBean;

public class ProfessionClassRespBean{

    private String UserClassID;
    private String UserClass;
    /**
     * Year is text, so comparing or sorting by it is lexical (for example, "10" sorts before "9")
     * unless a caller parses it.
     */
    private String Year;

    public String getUserClassID() {
        return UserClassID;
    }

    public void setUserClassID(String userClassID) {
        UserClassID = userClassID;
    }

    public String getUserClass() {
        return UserClass;
    }

    public void setUserClass(String userClass) {
        UserClass = userClass;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

}
