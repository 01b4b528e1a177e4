/*
 * A Realm model for one comment: sender and recipient IDs and names, text and time, keyed by a
 * numeric id. The same object can also cross Android component boundaries as a Parcelable. Public
 * accessors delegate to realmGet$/realmSet$, which Realm's proxy overrides for managed instances.
 * For parceling, writeToParcel writes the seven strings in a fixed order, and CREATOR calls the
 * Parcel constructor, which reads them back in that order into a new instance.
 */
package com.welnonia.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.DynamicCommentListBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DynamicCommentListBean extends RealmObject implements Parcelable,
        DynamicCommentListBeanRealmProxyInterface {
    /**
     * id is the primary key and the only long field. It is not written to the parcel, so an
     * instance rebuilt through CREATOR has id 0 until realmSet$id is called.
     */
    @PrimaryKey
    public long id;

    private String CommentID;
    private String From_UserID;
    private String From;
    private String To_UserID;
    private String To;
    private String Comment_Content;
    private String Comment_Time;

    public String getCommentID() {
        return realmGet$CommentID();
    }

    public void setCommentID(String CommentID) {
        realmSet$CommentID(CommentID);
    }

    public String getFrom_UserID() {
        return realmGet$From_UserID();
    }

    public void setFrom_UserID(String From_UserID) {
        realmSet$From_UserID(From_UserID);
    }

    public String getFrom() {
        return realmGet$From();
    }

    public void setFrom(String From) {
        realmSet$From(From);
    }

    public String getTo_UserID() {
        return realmGet$To_UserID();
    }

    public void setTo_UserID(String To_UserID) {
        realmSet$To_UserID(To_UserID);
    }

    public String getTo() {
        return realmGet$To();
    }

    public void setTo(String To) {
        realmSet$To(To);
    }

    public String getComment_Content() {
        return realmGet$Comment_Content();
    }

    public void setComment_Content(String Comment_Content) {
        realmSet$Comment_Content(Comment_Content);
    }

    public String getComment_Time() {
        return realmGet$Comment_Time();
    }

    public void setComment_Time(String Comment_Time) {
        realmSet$Comment_Time(Comment_Time);
    }

    /**
     * Only a Realm proxy subclass passes this check and gets its object context injected; a plain
     * instance stores values in its own fields.
     */
    public DynamicCommentListBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel strings are read back by position, not by name, so this write order must match the
     * read order in the Parcel constructor. For example, swapping From and To on one side only
     * would put the sender's name into To. Null fields are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$CommentID());
        dest.writeString(realmGet$From_UserID());
        dest.writeString(realmGet$From());
        dest.writeString(realmGet$To_UserID());
        dest.writeString(realmGet$To());
        dest.writeString(realmGet$Comment_Content());
        dest.writeString(realmGet$Comment_Time());
    }

    /**
     * The context is injected before the setters run, so on a proxy the realmSet$ calls reach the
     * managed row; on a plain instance they just fill the fields.
     */
    protected DynamicCommentListBean(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads the seven strings in the exact order writeToParcel wrote them.
        realmSet$CommentID(in.readString());
        realmSet$From_UserID(in.readString());
        realmSet$From(in.readString());
        realmSet$To_UserID(in.readString());
        realmSet$To(in.readString());
        realmSet$Comment_Content(in.readString());
        realmSet$Comment_Time(in.readString());
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<DynamicCommentListBean> CREATOR = new Parcelable.Creator<DynamicCommentListBean>() {
        @Override
        public DynamicCommentListBean createFromParcel(Parcel source) {
            return new DynamicCommentListBean(source);
        }

        @Override
        public DynamicCommentListBean[] newArray(int size) {
            return new DynamicCommentListBean[size];
        }
    };

    @Override
    public String realmGet$CommentID() {
        return CommentID;
    }

    @Override
    public String realmGet$Comment_Content() {
        return Comment_Content;
    }

    @Override
    public String realmGet$Comment_Time() {
        return Comment_Time;
    }

    @Override
    public String realmGet$From() {
        return From;
    }

    @Override
    public String realmGet$From_UserID() {
        return From_UserID;
    }

    @Override
    public String realmGet$To() {
        return To;
    }

    @Override
    public String realmGet$To_UserID() {
        return To_UserID;
    }

    /**
     * The public id field has no getId/setId wrapper; these two accessors are the only methods
     * that read and write it.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$CommentID(String s) {
        CommentID = s;
    }

    @Override
    public void realmSet$Comment_Content(String s) {
        Comment_Content = s;
    }

    @Override
    public void realmSet$Comment_Time(String s) {
        Comment_Time = s;
    }

    @Override
    public void realmSet$From(String s) {
        From = s;
    }

    @Override
    public void realmSet$From_UserID(String s) {
        From_UserID = s;
    }

    @Override
    public void realmSet$To(String s) {
        To = s;
    }

    @Override
    public void realmSet$To_UserID(String s) {
        To_UserID = s;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }
}
