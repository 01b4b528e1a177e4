/*
 * Holds one activity's detail as plain string fields plus a list of image strings, and makes the
 * whole object Parcelable so it can be put into an Intent or Bundle and rebuilt on the other side.
 * writeToParcel and the Parcel constructor walk the same seventeen fields in the same order, and
 * CREATOR hands that constructor to Android when it unpacks the object. Getters and setters read
 * and replace the fields directly, with no checks.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivityDetailRespBean implements Parcelable {
    /**
     * Every field is a String, including time and fee, so any parsing or formatting is left to
     * whoever reads them; all start as null.
     */
    private String activeId;
    private String activeTitle;
    private String activeTime;
    private String activeContent;
    private String activeType;
    private String activePlace;
    private String groupId;
    private String groupKeyID;

    private String active_userID;
    private String active_userNick;
    //组织名称
    private String active_userTrue;
    private String active_userSchool;
    private String active_userClass;
    private String active_userClassYear;
    private String active_userSpeciality;
    private String activeFee;

    /**
     * Image entries are kept as strings. The list may be null, and a null list survives a Parcel
     * round trip as null.
     */
    private List<String> activeImage;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getActiveContent() {
        return activeContent;
    }

    public void setActiveContent(String activeContent) {
        this.activeContent = activeContent;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public String getActivePlace() {
        return activePlace;
    }

    public void setActivePlace(String activePlace) {
        this.activePlace = activePlace;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupKeyID() {
        return groupKeyID;
    }

    public void setGroupKeyID(String groupKeyID) {
        this.groupKeyID = groupKeyID;
    }

    public String getActive_userID() {
        return active_userID;
    }

    public void setActive_userID(String active_userID) {
        this.active_userID = active_userID;
    }

    public String getActive_userNick() {
        return active_userNick;
    }

    public void setActive_userNick(String active_userNick) {
        this.active_userNick = active_userNick;
    }

    public String getActive_userTrue() {
        return active_userTrue;
    }

    public void setActive_userTrue(String active_userTrue) {
        this.active_userTrue = active_userTrue;
    }

    public String getActive_userSchool() {
        return active_userSchool;
    }

    public void setActive_userSchool(String active_userSchool) {
        this.active_userSchool = active_userSchool;
    }

    public String getActive_userClass() {
        return active_userClass;
    }

    public void setActive_userClass(String active_userClass) {
        this.active_userClass = active_userClass;
    }

    public String getActive_userClassYear() {
        return active_userClassYear;
    }

    public void setActive_userClassYear(String active_userClassYear) {
        this.active_userClassYear = active_userClassYear;
    }

    public String getActive_userSpeciality() {
        return active_userSpeciality;
    }

    public void setActive_userSpeciality(String active_userSpeciality) {
        this.active_userSpeciality = active_userSpeciality;
    }

    public String getActiveFee() {
        return activeFee;
    }

    public void setActiveFee(String activeFee) {
        this.activeFee = activeFee;
    }

    public List<String> getActiveImage() {
        // Returns the field itself, not a copy, so changes the caller makes to the list also
        // change this bean.
        return activeImage;
    }

    public void setActiveImage(List<String> activeImage) {
        this.activeImage = activeImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the read order. The Parcel stores values without names, so adding,
        // removing or reordering a field here must be matched exactly in the Parcel constructor,
        // or every later value lands in the wrong field.
        dest.writeString(this.activeId);
        dest.writeString(this.activeTitle);
        dest.writeString(this.activeTime);
        dest.writeString(this.activeContent);
        dest.writeString(this.activeType);
        dest.writeString(this.activePlace);
        dest.writeString(this.groupId);
        dest.writeString(this.groupKeyID);
        dest.writeString(this.active_userID);
        dest.writeString(this.active_userNick);
        dest.writeString(this.active_userTrue);
        dest.writeString(this.active_userSchool);
        dest.writeString(this.active_userClass);
        dest.writeString(this.active_userClassYear);
        dest.writeString(this.active_userSpeciality);
        dest.writeString(this.activeFee);
        // The list goes last; writeStringList stores its length first, then each string.
        dest.writeStringList(this.activeImage);
    }

    /**
     * Leaves every field null, so callers can create an empty bean and fill it through the
     * setters.
     */
    public ActivityDetailRespBean() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; it is protected so
     * outside code unpacks through CREATOR.
     */
    protected ActivityDetailRespBean(Parcel in) {
        this.activeId = in.readString();
        this.activeTitle = in.readString();
        this.activeTime = in.readString();
        this.activeContent = in.readString();
        this.activeType = in.readString();
        this.activePlace = in.readString();
        this.groupId = in.readString();
        this.groupKeyID = in.readString();
        this.active_userID = in.readString();
        this.active_userNick = in.readString();
        this.active_userTrue = in.readString();
        this.active_userSchool = in.readString();
        this.active_userClass = in.readString();
        this.active_userClassYear = in.readString();
        this.active_userSpeciality = in.readString();
        this.activeFee = in.readString();
        // createStringArrayList gives a fresh ArrayList, or null if null was written, whatever
        // List type was originally set.
        this.activeImage = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name when unparceling; newArray lets it build typed
     * arrays of the bean.
     */
    public static final Parcelable.Creator<ActivityDetailRespBean> CREATOR = new Parcelable.Creator<ActivityDetailRespBean>() {
        @Override
        public ActivityDetailRespBean createFromParcel(Parcel source) {
            return new ActivityDetailRespBean(source);
        }

        @Override
        public ActivityDetailRespBean[] newArray(int size) {
            return new ActivityDetailRespBean[size];
        }
    };
}
