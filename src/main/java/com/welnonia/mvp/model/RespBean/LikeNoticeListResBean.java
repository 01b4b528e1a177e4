/*
 * Holds one entry of a like-notice list (the liking user's ID, nickname and icon, plus a time and
 * a content string) and lets it move between Android components as a Parcelable. writeToParcel and
 * the protected Parcel constructor handle the five fields in one fixed order, and CREATOR is what
 * the platform calls to rebuild an instance from that Parcel.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description：请求数据列表的bean
 */

public class LikeNoticeListResBean implements Parcelable {

    /**
     * Every field is a String, so nulls survive a Parcel round trip: writeString accepts null and
     * readString gives null back.
     */
    private String Like_UserID;
    private String Like_UserNickName;
    private String Like_UserIcon;
    private String time;
    private String content;

    public String getLike_UserID() {
        return Like_UserID;
    }

    public void setLike_UserID(String like_UserID) {
        Like_UserID = like_UserID;
    }

    public String getLike_UserNickName() {
        return Like_UserNickName;
    }

    public void setLike_UserNickName(String like_UserNickName) {
        Like_UserNickName = like_UserNickName;
    }

    public String getLike_UserIcon() {
        return Like_UserIcon;
    }

    public void setLike_UserIcon(String like_UserIcon) {
        Like_UserIcon = like_UserIcon;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds because only
        // Strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field;
        // since all five are Strings, a mismatch raises no error and just moves values into the
        // wrong fields.
        dest.writeString(this.Like_UserID);
        dest.writeString(this.Like_UserNickName);
        dest.writeString(this.Like_UserIcon);
        dest.writeString(this.time);
        dest.writeString(this.content);
    }

    /**
     * Leaves every field null; code that builds an entry by hand uses this, because the Parcel
     * constructor is protected.
     */
    public LikeNoticeListResBean() {
    }

    protected LikeNoticeListResBean(Parcel in) {
        this.Like_UserID = in.readString();
        this.Like_UserNickName = in.readString();
        this.Like_UserIcon = in.readString();
        this.time = in.readString();
        this.content = in.readString();
    }

    /**
     * The platform finds this by name, so it must stay public static final and be called CREATOR;
     * newArray only allocates slots, all of them null.
     */
    public static final Parcelable.Creator<LikeNoticeListResBean> CREATOR = new Parcelable.Creator<LikeNoticeListResBean>() {
        @Override
        public LikeNoticeListResBean createFromParcel(Parcel source) {
            return new LikeNoticeListResBean(source);
        }

        @Override
        public LikeNoticeListResBean[] newArray(int size) {
            return new LikeNoticeListResBean[size];
        }
    };
}
