/*
 * Describes one message notification and makes it Parcelable, so it can be passed between Android
 * components. It holds the owner ID, the applying user's ID, IM account, name and icon, a comment,
 * a type and a creation date, all as Strings. writeToParcel and the protected Parcel constructor
 * must agree on the order of the eight fields, and CREATOR links that constructor to the
 * platform's unparceling.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgNotificationRespBean implements Parcelable {

    private String owner_id;
    private String apply_id;
    private String im_user;
    private String apply_name;
    private String apply_icon;
    private String comment;
    /**
     * Type and createDate are kept as plain text; nothing here parses or checks them.
     */
    private String type;
    private String createDate;

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getIm_user() {
        return im_user;
    }

    public void setIm_user(String im_user) {
        this.im_user = im_user;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getApply_icon() {
        return apply_icon;
    }

    public void setApply_icon(String apply_icon) {
        this.apply_icon = apply_icon;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Leaves all eight fields null; code building a notification by hand uses this, because the
     * Parcel constructor is protected.
     */
    public MsgNotificationRespBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, which holds because every field is a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout, owner_id first and createDate last; a new field must be
        // added at the same position here and in the Parcel constructor. A null field is written
        // as null and read back as null.
        dest.writeString(this.owner_id);
        dest.writeString(this.apply_id);
        dest.writeString(this.im_user);
        dest.writeString(this.apply_name);
        dest.writeString(this.apply_icon);
        dest.writeString(this.comment);
        dest.writeString(this.type);
        dest.writeString(this.createDate);
    }

    protected MsgNotificationRespBean(Parcel in) {
        this.owner_id = in.readString();
        this.apply_id = in.readString();
        this.im_user = in.readString();
        this.apply_name = in.readString();
        this.apply_icon = in.readString();
        this.comment = in.readString();
        this.type = in.readString();
        this.createDate = in.readString();
    }

    /**
     * The platform looks this up by name, so it must stay public static final and be called
     * CREATOR; newArray only allocates slots, each of them null.
     */
    public static final Creator<MsgNotificationRespBean> CREATOR = new Creator<MsgNotificationRespBean>() {
        @Override
        public MsgNotificationRespBean createFromParcel(Parcel source) {
            return new MsgNotificationRespBean(source);
        }

        @Override
        public MsgNotificationRespBean[] newArray(int size) {
            return new MsgNotificationRespBean[size];
        }
    };
}
