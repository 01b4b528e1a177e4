/*
 * Carries a university's ID and name as two strings and parcels them so the pair can cross Android
 * component boundaries. writeToParcel writes the ID then the name, and the Parcel constructor
 * reached through CREATOR reads them back in the same order.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolListRespBean implements Parcelable {

    private String UserUniversity_ID;
    private String UserUniversity;

    public String getUserUniversity_ID() {
        return UserUniversity_ID;
    }

    public void setUserUniversity_ID(String userUniversity_ID) {
        UserUniversity_ID = userUniversity_ID;
    }

    public String getUserUniversity() {
        return UserUniversity;
    }

    public void setUserUniversity(String userUniversity) {
        UserUniversity = userUniversity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ID must stay first and the name second, because swapping only one side would put each
     * value into the other's field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserUniversity_ID);
        dest.writeString(this.UserUniversity);
    }

    public SchoolListRespBean() {
    }

    protected SchoolListRespBean(Parcel in) {
        this.UserUniversity_ID = in.readString();
        this.UserUniversity = in.readString();
    }

    public static final Parcelable.Creator<SchoolListRespBean> CREATOR = new Parcelable.Creator<SchoolListRespBean>() {
        @Override
        public SchoolListRespBean createFromParcel(Parcel source) {
            return new SchoolListRespBean(source);
        }

        @Override
        public SchoolListRespBean[] newArray(int size) {
            return new SchoolListRespBean[size];
        }
    };
}
