/*
 * Holds one group member with user and IM IDs, a nickname, an image string and whether the member
 * is a friend, and is Parcelable so it can be passed between screens. writeToParcel and the Parcel
 * constructor handle the five fields in the same order, and CREATOR hands that constructor to
 * Android.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMembersListRespBean implements Parcelable {
    private String UserID;
    private String IMUserID;
    private String UserNickName;
    private boolean isFriend;
    private String UserImage;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getIMUserID() {
        return IMUserID;
    }

    public void setIMUserID(String IMUserID) {
        this.IMUserID = IMUserID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String UserImage) {
        this.UserImage = UserImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.IMUserID);
        dest.writeString(this.UserNickName);
        // The boolean goes in as one byte, 1 for true and 0 for false, and must stay in fourth
        // place to match the read side.
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
        dest.writeString(this.UserImage);
    }

    /**
     * Leaves the strings null and isFriend false.
     */
    public GroupMembersListRespBean() {
    }

    protected GroupMembersListRespBean(Parcel in) {
        this.UserID = in.readString();
        this.IMUserID = in.readString();
        this.UserNickName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a friend comes back as true and 0
        // comes back as false.
        this.isFriend = in.readByte() != 0;
        this.UserImage = in.readString();
    }

    /**
     * Android uses this to rebuild the bean from a Parcel and to make typed arrays of it.
     */
    public static final Parcelable.Creator<GroupMembersListRespBean> CREATOR = new Parcelable.Creator<GroupMembersListRespBean>() {
        @Override
        public GroupMembersListRespBean createFromParcel(Parcel source) {
            return new GroupMembersListRespBean(source);
        }

        @Override
        public GroupMembersListRespBean[] newArray(int size) {
            return new GroupMembersListRespBean[size];
        }
    };
}
