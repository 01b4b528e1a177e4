/*
 * Carries a user's profile as twenty-five fields, one int and twenty-four Strings, and lets
 * Android pass it between components as a Parcelable. The getters and setters only store and
 * return values, with no checks or conversion. writeToParcel flattens the fields into a Parcel in
 * a fixed order. CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads the values back in that same order, and the class depends on that shared order.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoRespBean implements Parcelable {

    /**
     * UserRelation is the only primitive field, so an unset instance reports 0 here rather than
     * null. It is written first with writeInt and read first with readInt, so it heads the parcel
     * layout.
     */
    private int UserRelation;
    private String UserID;
    private String IMUserID;
    private String UserNickName;
    private String UserSex;
    private String UserOrganization;
    private String UserJob;
    private String UserCity;
    private String UserTrueName;
    private String UserIcon;
    private String UserUniversity;
    private String UserUniversityID;
    private String AuditStatus;
    private String BankName;
    private String BankAccount;
    private String ServiceHxowner;
    private String ServiceIcon;
    private String ServiceNickName;
    private String ServiceUserID;
    private String ServiceRealName;
    private String UserYear;
    private String UserClass;
    private String UserClassID;
    private String UserSpeciality;
    private String UserSpecialityID;

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        UserTrueName = userTrueName;
    }

    public int getUserRelation() {
        return UserRelation;
    }

    public void setUserRelation(int UserRelation) {
        this.UserRelation = UserRelation;
    }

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

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String UserSex) {
        this.UserSex = UserSex;
    }

    public String getUserOrganization() {
        return UserOrganization;
    }

    public void setUserOrganization(String UserOrganization) {
        this.UserOrganization = UserOrganization;
    }

    public String getUserJob() {
        return UserJob;
    }

    public void setUserJob(String UserJob) {
        this.UserJob = UserJob;
    }

    public String getUserCity() {
        return UserCity;
    }

    public void setUserCity(String UserCity) {
        this.UserCity = UserCity;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserUniversity() {
        return UserUniversity;
    }

    public void setUserUniversity(String UserUniversity) {
        this.UserUniversity = UserUniversity;
    }

    public String getUserUniversityID() {
        return UserUniversityID;
    }

    public void setUserUniversityID(String UserUniversityID) {
        this.UserUniversityID = UserUniversityID;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public String getServiceHxowner() {
        return ServiceHxowner;
    }

    public void setServiceHxowner(String ServiceHxowner) {
        this.ServiceHxowner = ServiceHxowner;
    }

    public String getServiceIcon() {
        return ServiceIcon;
    }

    public void setServiceIcon(String ServiceIcon) {
        this.ServiceIcon = ServiceIcon;
    }

    public String getServiceNickName() {
        return ServiceNickName;
    }

    public void setServiceNickName(String ServiceNickName) {
        this.ServiceNickName = ServiceNickName;
    }

    public String getServiceUserID() {
        return ServiceUserID;
    }

    public void setServiceUserID(String ServiceUserID) {
        this.ServiceUserID = ServiceUserID;
    }

    public String getServiceRealName() {
        return ServiceRealName;
    }

    public void setServiceRealName(String ServiceRealName) {
        this.ServiceRealName = ServiceRealName;
    }

    public String getUserYear() {
        return UserYear;
    }

    public void setUserYear(String UserYear) {
        this.UserYear = UserYear;
    }

    public String getUserClass() {
        return UserClass;
    }

    public void setUserClass(String UserClass) {
        this.UserClass = UserClass;
    }

    public String getUserClassID() {
        return UserClassID;
    }

    public void setUserClassID(String UserClassID) {
        this.UserClassID = UserClassID;
    }

    public String getUserSpeciality() {
        return UserSpeciality;
    }

    public void setUserSpeciality(String UserSpeciality) {
        this.UserSpeciality = UserSpeciality;
    }

    public String getUserSpecialityID() {
        return UserSpecialityID;
    }

    public void setUserSpecialityID(String UserSpecialityID) {
        this.UserSpecialityID = UserSpecialityID;
    }

    /**
     * Returns 0 because the parcel holds only an int and Strings, with no file descriptors that
     * would need a special flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.UserRelation);
        // writeString accepts null and readString gives null back, so fields that were never set
        // come through a round trip still null.
        dest.writeString(this.UserID);
        dest.writeString(this.IMUserID);
        dest.writeString(this.UserNickName);
        dest.writeString(this.UserSex);
        dest.writeString(this.UserOrganization);
        dest.writeString(this.UserJob);
        dest.writeString(this.UserCity);
        dest.writeString(this.UserTrueName);
        dest.writeString(this.UserIcon);
        dest.writeString(this.UserUniversity);
        dest.writeString(this.UserUniversityID);
        dest.writeString(this.AuditStatus);
        dest.writeString(this.BankName);
        dest.writeString(this.BankAccount);
        dest.writeString(this.ServiceHxowner);
        dest.writeString(this.ServiceIcon);
        dest.writeString(this.ServiceNickName);
        dest.writeString(this.ServiceUserID);
        dest.writeString(this.ServiceRealName);
        dest.writeString(this.UserYear);
        dest.writeString(this.UserClass);
        dest.writeString(this.UserClassID);
        dest.writeString(this.UserSpeciality);
        // To add a field, append a write here and a matching read at the same position in the
        // Parcel constructor. If the constructor skipped IMUserID, UserNickName would receive the
        // IMUserID value, and every later field would shift by one.
        dest.writeString(this.UserSpecialityID);
    }

    /**
     * Leaves every String null and UserRelation 0, so setters can fill the bean directly without a
     * Parcel.
     */
    public UserInfoRespBean() {
    }

    /**
     * Reached through CREATOR, it reads the values in the exact order writeToParcel wrote them.
     * The single readInt comes first because the int was the first value written.
     */
    protected UserInfoRespBean(Parcel in) {
        this.UserRelation = in.readInt();
        this.UserID = in.readString();
        this.IMUserID = in.readString();
        this.UserNickName = in.readString();
        this.UserSex = in.readString();
        this.UserOrganization = in.readString();
        this.UserJob = in.readString();
        this.UserCity = in.readString();
        this.UserTrueName = in.readString();
        this.UserIcon = in.readString();
        this.UserUniversity = in.readString();
        this.UserUniversityID = in.readString();
        this.AuditStatus = in.readString();
        this.BankName = in.readString();
        this.BankAccount = in.readString();
        this.ServiceHxowner = in.readString();
        this.ServiceIcon = in.readString();
        this.ServiceNickName = in.readString();
        this.ServiceUserID = in.readString();
        this.ServiceRealName = in.readString();
        this.UserYear = in.readString();
        this.UserClass = in.readString();
        this.UserClassID = in.readString();
        this.UserSpeciality = in.readString();
        this.UserSpecialityID = in.readString();
    }

    /**
     * Android's Parcelable contract needs a public static CREATOR field. The platform uses it to
     * rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<UserInfoRespBean> CREATOR = new Creator<UserInfoRespBean>() {
        @Override
        public UserInfoRespBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so all reading logic stays in one place
            // beside the field order it must match.
            return new UserInfoRespBean(source);
        }

        @Override
        public UserInfoRespBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The caller fills
            // the slots afterwards.
            return new UserInfoRespBean[size];
        }
    };
}
