/*
 * Holds a user's ID, name and year together with a class or school ID and name, and is Parcelable
 * so it can be passed between screens. Only the class ID and class name go through the Parcel;
 * writeToParcel and the Parcel constructor handle those two in the same order.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassListRespBean  implements Parcelable {
    private String UserId;
    private String UserName;
    private String Year;
    private String UserClassID;     //班级或者学校ID
    private String UserClass;   //班级或者学校名称

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // UserId, UserName and Year are not written, so a bean rebuilt through CREATOR has those
        // three as null.
        dest.writeString(this.UserClassID);
        dest.writeString(this.UserClass);
    }

    public ClassListRespBean() {
    }

    protected ClassListRespBean(Parcel in) {

        // Must read in the same order as writeToParcel: the ID first, then the name.
        this.UserClassID = in.readString();
        this.UserClass = in.readString();
    }

    /**
     * Android uses this to rebuild the bean from a Parcel and to make typed arrays of it.
     */
    public static final Parcelable.Creator<ClassListRespBean> CREATOR = new Parcelable.Creator<ClassListRespBean>() {
        @Override
        public ClassListRespBean createFromParcel(Parcel source) {
            return new ClassListRespBean(source);
        }

        @Override
        public ClassListRespBean[] newArray(int size) {
            return new ClassListRespBean[size];
        }
    };
}
