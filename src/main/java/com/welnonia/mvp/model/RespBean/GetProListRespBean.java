/*
 * Holds a speciality ID and name together with a university name and ID, and is Parcelable so all
 * four can be passed between screens. writeToParcel and the Parcel constructor both follow the
 * field declaration order, not the order of the accessors, and CREATOR hands that constructor to
 * Android.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetProListRespBean implements Parcelable {
    private String UserSpeciality_ID;
    private String UserSpeciality;
    private String UserUniversity;
    private String UserUniversity_ID;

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

    public String getUserSpeciality_ID() {
        return UserSpeciality_ID;
    }

    public void setUserSpeciality_ID(String userSpeciality_ID) {
        UserSpeciality_ID = userSpeciality_ID;
    }

    public String getUserSpeciality() {
        return UserSpeciality;
    }

    public void setUserSpeciality(String userSpeciality) {
        UserSpeciality = userSpeciality;
    }

    public GetProListRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is speciality ID, speciality, university, university ID. The Parcel holds
        // no names, so swapping two lines on one side would put, for example, a university name
        // into the speciality field.
        dest.writeString(this.UserSpeciality_ID);
        dest.writeString(this.UserSpeciality);
        dest.writeString(this.UserUniversity);
        dest.writeString(this.UserUniversity_ID);
    }

    /**
     * Reads the four strings back in the order they were written; a field that was null comes back
     * null.
     */
    protected GetProListRespBean(Parcel in) {
        this.UserSpeciality_ID = in.readString();
        this.UserSpeciality = in.readString();
        this.UserUniversity = in.readString();
        this.UserUniversity_ID = in.readString();
    }

    /**
     * Android uses this to rebuild the bean from a Parcel and to make typed arrays of it.
     */
    public static final Parcelable.Creator<GetProListRespBean> CREATOR = new Parcelable.Creator<GetProListRespBean>() {
        @Override
        public GetProListRespBean createFromParcel(Parcel source) {
            return new GetProListRespBean(source);
        }

        @Override
        public GetProListRespBean[] newArray(int size) {
            return new GetProListRespBean[size];
        }
    };
}
