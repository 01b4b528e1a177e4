/*
 * Carries one page tab (page number, label, content type) and implements Parcelable so a whole
 * TabBean can travel inside a Bundle. writeToParcel and the Parcel constructor must stay in step,
 * and CREATOR is the hook Android uses to rebuild it.
 */
package com.welnonia.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页签：titleid 为页序号（"0"、"1"…），titletext 为页签文字，titletype 区分同一页的内容类型。
 * 通过 Bundle 传给页面 Fragment。
 */
public class TabBean implements Parcelable {
    /**
     * Page number kept as text, not an int, so "0" and "1" pass through unchanged.
     */
    private String titleid;
    private String titletext;
    private String titletype;

    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
    }

    public String getTitletext() {
        return titletext;
    }

    public void setTitletext(String titletext) {
        this.titletext = titletext;
    }

    public String getTitletype() {
        return titletype;
    }

    public void setTitletype(String titletype) {
        this.titletype = titletype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (titleid, titletext, titletype) must match the read order in
        // TabBean(Parcel); swapping two lines swaps those fields on the receiving side. Null
        // strings survive the round trip as null.
        dest.writeString(this.titleid);
        dest.writeString(this.titletext);
        dest.writeString(this.titletype);
    }

    public TabBean() {
    }

    protected TabBean(Parcel in) {
        this.titleid = in.readString();
        this.titletext = in.readString();
        this.titletype = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR, so it must stay public static final.
     */
    public static final Parcelable.Creator<TabBean> CREATOR = new Parcelable.Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel source) {
            return new TabBean(source);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
