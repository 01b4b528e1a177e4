/*
 * Holds a user's own profile as twenty-five string fields and makes it Parcelable; the fields
 * cover personal, school, class and speciality details, bank details and a linked service account.
 * writeToParcel writes the fields in its own sequence, starting with UserRelation, UserID and
 * IMUserID, which differs from the order they are declared in. The Parcel constructor, reached
 * through CREATOR, reads them back in exactly that sequence. Only these two methods need to agree,
 * and the declaration order plays no part.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class TabMineRespBean implements Parcelable {

    private String UserSex; // 性别
    private String UserOrganization; // 单位组织
    private String UserJob; // 职称
    private String UserCity; // 城市
    private String UserIcon; // 用户头像（网络图片地址）
    /**
     * The school name and its ID are stored separately and nothing keeps them consistent, so a
     * caller changing the school must set both UserUniversity and UserUniversityID.
     */
    private String UserUniversity; // 学校名称
    /**
     * Kept as a string, and this class does not interpret its values.
     */
    private String AuditStatus; // 认证信息
    private String BankName; // 银行名称
    /**
     * Stored and parcelled as plain text, with no masking or formatting in this class.
     */
    private String BankAccount; // 银行卡号
    /**
     * The five Service fields describe a second account alongside the user's own, and they are
     * written to the Parcel as one consecutive block after the bank fields.
     */
    private String ServiceHxowner; // 服务号，环信ID
    private String ServiceIcon; // 服务号，头像
    private String ServiceNickName; // 服务号，别名
    private String ServiceUserID; // 服务号，用户ID
    private String ServiceRealName; // 服务号，真实姓名
    /**
     * As with the school, class and speciality each have a name here and a separate ID further
     * down (UserClassID and UserSpecialityID), and setting one does not update the other.
     */
    private String UserClass; // 班级名称
    private String UserSpeciality; // 专业名称
    private String UserRelation; // 关系类型
    private String UserID; // 用户ID
    private String IMUserID; // 环信ID
    private String UserNickName; // 个人别名
    private String UserTrueName; // 用户名称
    private String UserUniversityID; // 用户学校ID
    private String UserYear; // 年级
    private String UserClassID; // 班级ID
    private String UserSpecialityID; // 专业ID

    public String getUserRelation() {
        return UserRelation;
    }

    public void setUserRelation(String userRelation) {
        UserRelation = userRelation;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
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

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        UserTrueName = userTrueName;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String userSex) {
        UserSex = userSex;
    }

    public String getUserOrganization() {
        return UserOrganization;
    }

    public void setUserOrganization(String userOrganization) {
        UserOrganization = userOrganization;
    }

    public String getUserJob() {
        return UserJob;
    }

    public void setUserJob(String userJob) {
        UserJob = userJob;
    }

    public String getUserCity() {
        return UserCity;
    }

    public void setUserCity(String userCity) {
        UserCity = userCity;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserUniversity() {
        return UserUniversity;
    }

    public void setUserUniversity(String userUniversity) {
        UserUniversity = userUniversity;
    }

    public String getUserUniversityID() {
        return UserUniversityID;
    }

    public void setUserUniversityID(String userUniversityID) {
        UserUniversityID = userUniversityID;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getServiceHxowner() {
        return ServiceHxowner;
    }

    public void setServiceHxowner(String serviceHxowner) {
        ServiceHxowner = serviceHxowner;
    }

    public String getServiceIcon() {
        return ServiceIcon;
    }

    public void setServiceIcon(String serviceIcon) {
        ServiceIcon = serviceIcon;
    }

    public String getServiceNickName() {
        return ServiceNickName;
    }

    public void setServiceNickName(String serviceNickName) {
        ServiceNickName = serviceNickName;
    }

    public String getServiceUserID() {
        return ServiceUserID;
    }

    public void setServiceUserID(String serviceUserID) {
        ServiceUserID = serviceUserID;
    }

    public String getServiceRealName() {
        return ServiceRealName;
    }

    public void setServiceRealName(String serviceRealName) {
        ServiceRealName = serviceRealName;
    }

    public String getUserYear() {
        return UserYear;
    }

    public void setUserYear(String userYear) {
        UserYear = userYear;
    }

    public String getUserClass() {
        return UserClass;
    }

    public void setUserClass(String userClass) {
        UserClass = userClass;
    }

    public String getUserClassID() {
        return UserClassID;
    }

    public void setUserClassID(String userClassID) {
        UserClassID = userClassID;
    }

    public String getUserSpeciality() {
        return UserSpeciality;
    }

    public void setUserSpeciality(String userSpeciality) {
        UserSpeciality = userSpeciality;
    }

    public String getUserSpecialityID() {
        return UserSpecialityID;
    }

    public void setUserSpecialityID(String userSpecialityID) {
        UserSpecialityID = userSpecialityID;
    }

    /**
     * Lets the bean be created empty and then filled field by field through the setters.
     */
    public TabMineRespBean() {
    }

    /**
     * Returns 0 since all fields are strings and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-five strings, and a null field is read back as null. This sequence, not the
     * field declarations, is the format, so a new field inserted anywhere but at the end of both
     * this method and the Parcel constructor shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserRelation);
        dest.writeString(this.UserID);
        dest.writeString(this.IMUserID);
        dest.writeString(this.UserNickName);
        dest.writeString(this.UserTrueName);
        dest.writeString(this.UserSex);
        dest.writeString(this.UserOrganization);
        dest.writeString(this.UserJob);
        dest.writeString(this.UserCity);
        dest.writeString(this.UserIcon);
        dest.writeString(this.UserUniversity);
        // UserUniversityID follows UserUniversity here even though it is declared much later, so
        // keep this position when editing.
        dest.writeString(this.UserUniversityID);
        dest.writeString(this.AuditStatus);
        dest.writeString(this.BankName);
        dest.writeString(this.BankAccount);
        // The service account block is written as owner ID, icon, nickname, user ID and real name,
        // in that order.
        dest.writeString(this.ServiceHxowner);
        dest.writeString(this.ServiceIcon);
        dest.writeString(this.ServiceNickName);
        dest.writeString(this.ServiceUserID);
        dest.writeString(this.ServiceRealName);
        // UserYear comes next, then class and speciality, each written as its name followed by its
        // ID.
        dest.writeString(this.UserYear);
        dest.writeString(this.UserClass);
        dest.writeString(this.UserClassID);
        dest.writeString(this.UserSpeciality);
        dest.writeString(this.UserSpecialityID);
    }

    /**
     * Reads the twenty-five strings in the exact sequence writeToParcel wrote them. For example,
     * the sixth readString is UserSex because UserSex is the sixth value written, after
     * UserRelation, UserID, IMUserID, UserNickName and UserTrueName.
     */
    protected TabMineRespBean(Parcel in) {
        this.UserRelation = in.readString();
        this.UserID = in.readString();
        this.IMUserID = in.readString();
        this.UserNickName = in.readString();
        this.UserTrueName = in.readString();
        this.UserSex = in.readString();
        this.UserOrganization = in.readString();
        this.UserJob = in.readString();
        this.UserCity = in.readString();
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
     * Android finds this field by the name CREATOR when unparcelling; createFromParcel calls the
     * protected constructor, and newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<TabMineRespBean> CREATOR = new Parcelable.Creator<TabMineRespBean>() {
        @Override
        public TabMineRespBean createFromParcel(Parcel source) {
            return new TabMineRespBean(source);
        }

        @Override
        public TabMineRespBean[] newArray(int size) {
            return new TabMineRespBean[size];
        }
    };
}
