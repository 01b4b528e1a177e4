/*
 * Stores the logged-in user's profile as a Realm object keyed by UserID: profile, bank,
 * service-contact and IM account strings, plus four to-many links (AlumniList, TeaList and
 * FriendList of AlumniListBean, GroupList of MroupListBean). Each public getter and setter goes
 * through a realmGet$/realmSet$ pair instead of touching its field. On an instance made with new,
 * those pairs just read and write the fields. A managed Realm proxy overrides them to read and
 * write the stored row, so callers use one API whether the object was built by hand or loaded from
 * Realm.
 */
package com.welnonia.mvp.model.RespBean;

import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.MroupListBean;

import io.realm.LoginRespBeanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LoginRespBean extends RealmObject implements LoginRespBeanRealmProxyInterface {
    /**
     * UserID is the primary key, so it is unique in the table: copyToRealmOrUpdate with an
     * existing UserID overwrites that row, while copyToRealm with a duplicate key fails instead of
     * adding a second row.
     */
    @PrimaryKey
    private String UserID;
    /**
     * AlumniList, TeaList and FriendList all link to AlumniListBean rows, so one stored entry can
     * appear in more than one of these lists.
     */
    private RealmList<AlumniListBean> AlumniList;
    private String mobilePhone;
    /**
     * UserState and UserStatus (further down) are separate columns with their own accessors;
     * reading one never returns the other.
     */
    private String UserState;
    private String UserAuthority;
    private String UserNickName;
    private String UserTrueName;
    private String UserIcon;
    private String UserUniversity;
    private String UserUniversityID;
    private String AuditStatus;
    private String BankName;
    private String BankAccount;
    private String ServiceHxowner;
    private String ServiceIcon;
    private String ServiceUserID;
    private String ServiceNickName;
    private String ServiceRealName;
    private String UserClass;
    private String UserClassID;
    private String UserSpeciality;
    private String UserSpecialityID;
    private String IMUserID;
    private String IMPassword;
    private RealmList<AlumniListBean> TeaList;
    private RealmList<AlumniListBean> FriendList;
    private RealmList<MroupListBean> GroupList;
    private String UserStatus;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text to test it.
     */
    private String IsNotTeacher;

    public LoginRespBean() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getIsNotTeacher() {
        // Like every accessor in this class, this goes through realmGet$ rather than reading the
        // field; on a managed proxy the field itself is never filled, so reading it directly would
        // always give null.
        return realmGet$IsNotTeacher();
    }

    public void setIsNotTeacher(String isNotTeacher) {
        // On a managed instance the proxy's realmSet$ writes the stored row, which Realm permits
        // only inside a write transaction; on an unmanaged instance this just assigns the field.
        realmSet$IsNotTeacher(isNotTeacher);
    }

    public String getUserStatus() {
        return realmGet$UserStatus();
    }

    public void setUserStatus(String userStatus) {
        realmSet$UserStatus(userStatus);
    }


    public String getUserID() {
        return realmGet$UserID();
    }

    /**
     * On an object already stored in Realm the primary key cannot be changed, so Realm rejects
     * this call there; on an unmanaged instance it only sets the field, with no null or uniqueness
     * check.
     */
    public void setUserID(String userID) {
        realmSet$UserID(userID);
    }

    public String getMobilePhone() {
        return realmGet$mobilePhone();
    }

    public void setMobilePhone(String mobilePhone) {
        realmSet$mobilePhone(mobilePhone);
    }


    public String getUserState() {
        return realmGet$UserState();
    }

    public void setUserState(String userState) {
        realmSet$UserState(userState);
    }

    public String getUserAuthority() {
        return realmGet$UserAuthority();
    }

    public void setUserAuthority(String userAuthority) {
        realmSet$UserAuthority(userAuthority);
    }

    public String getUserNickName() {
        return realmGet$UserNickName();
    }

    public void setUserNickName(String userNickName) {
        realmSet$UserNickName(userNickName);
    }

    public String getUserTrueName() {
        return realmGet$UserTrueName();
    }

    public void setUserTrueName(String userTrueName) {
        realmSet$UserTrueName(userTrueName);
    }

    public String getUserIcon() {
        return realmGet$UserIcon();
    }

    public void setUserIcon(String userIcon) {
        realmSet$UserIcon(userIcon);
    }

    public String getUserUniversity() {
        return realmGet$UserUniversity();
    }

    public void setUserUniversity(String userUniversity) {
        realmSet$UserUniversity(userUniversity);
    }

    public String getUserUniversityID() {
        return realmGet$UserUniversityID();
    }

    public void setUserUniversityID(String userUniversityID) {
        realmSet$UserUniversityID(userUniversityID);
    }

    public String getAuditStatus() {
        return realmGet$AuditStatus();
    }

    public void setAuditStatus(String auditStatus) {
        realmSet$AuditStatus(auditStatus);
    }

    public String getBankName() {
        return realmGet$BankName();
    }

    public void setBankName(String bankName) {
        realmSet$BankName(bankName);
    }

    public String getBankAccount() {
        return realmGet$BankAccount();
    }

    public void setBankAccount(String bankAccount) {
        realmSet$BankAccount(bankAccount);
    }

    public String getServiceHxowner() {
        return realmGet$ServiceHxowner();
    }

    public void setServiceHxowner(String serviceHxowner) {
        realmSet$ServiceHxowner(serviceHxowner);
    }

    public String getServiceIcon() {
        return realmGet$ServiceIcon();
    }

    public void setServiceIcon(String serviceIcon) {
        realmSet$ServiceIcon(serviceIcon);
    }

    public String getServiceUserID() {
        return realmGet$ServiceUserID();
    }

    public void setServiceUserID(String serviceUserID) {
        realmSet$ServiceUserID(serviceUserID);
    }

    public String getServiceNickName() {
        return realmGet$ServiceNickName();
    }

    public void setServiceNickName(String serviceNickName) {
        realmSet$ServiceNickName(serviceNickName);
    }

    public String getServiceRealName() {
        return realmGet$ServiceRealName();
    }

    public void setServiceRealName(String serviceRealName) {
        realmSet$ServiceRealName(serviceRealName);
    }

    public String getUserClass() {
        return realmGet$UserClass();
    }

    public void setUserClass(String userClass) {
        realmSet$UserClass(userClass);
    }

    public String getUserClassID() {
        return realmGet$UserClassID();
    }

    public void setUserClassID(String userClassID) {
        realmSet$UserClassID(userClassID);
    }

    public String getUserSpeciality() {
        return realmGet$UserSpeciality();
    }

    public void setUserSpeciality(String userSpeciality) {
        realmSet$UserSpeciality(userSpeciality);
    }

    public String getUserSpecialityID() {
        return realmGet$UserSpecialityID();
    }

    public void setUserSpecialityID(String userSpecialityID) {
        realmSet$UserSpecialityID(userSpecialityID);
    }

    public String getIMUserID() {
        return realmGet$IMUserID();
    }

    public void setIMUserID(String IMUserID) {
        realmSet$IMUserID(IMUserID);
    }

    public String getIMPassword() {
        return realmGet$IMPassword();
    }

    public void setIMPassword(String IMPassword) {
        realmSet$IMPassword(IMPassword);
    }

    public RealmList<AlumniListBean> getAlumniList() {
        // For a managed object this is the live stored list, and edits made to it inside a write
        // transaction are saved directly; for an unmanaged object it is whatever list was last
        // set, or null if none was.
        return realmGet$AlumniList();
    }

    public void setAlumniList(RealmList<AlumniListBean> alumniList) {
        // On an unmanaged instance the caller's list reference is kept as given, so later edits to
        // that list are visible through getAlumniList.
        realmSet$AlumniList(alumniList);
    }

    public RealmList<AlumniListBean> getTeaList() {
        return realmGet$TeaList();
    }

    public void setTeaList(RealmList<AlumniListBean> teaList) {
        realmSet$TeaList(teaList);
    }

    public RealmList<AlumniListBean> getFriendList() {
        return realmGet$FriendList();
    }

    public void setFriendList(RealmList<AlumniListBean> friendList) {
        realmSet$FriendList(friendList);
    }

    public RealmList<MroupListBean> getGroupList() {
        // GroupList is the only list holding MroupListBean rows; otherwise it behaves like the
        // three AlumniListBean lists.
        return realmGet$GroupList();
    }

    public void setGroupList(RealmList<MroupListBean> groupList) {
        realmSet$GroupList(groupList);
    }

    @Override
    public RealmList realmGet$AlumniList() {
        // From here down, the realmGet$ and realmSet$ methods implement
        // LoginRespBeanRealmProxyInterface, and they are the only code that touches the fields
        // directly. Each one reads or assigns exactly one field. The list versions use the raw
        // RealmList type, so the typed getters above depend on an unchecked conversion; a list
        // holding the wrong element type fails only when an element is read as AlumniListBean or
        // MroupListBean.
        return AlumniList;
    }

    @Override
    public String realmGet$AuditStatus() {
        return AuditStatus;
    }

    @Override
    public String realmGet$BankAccount() {
        return BankAccount;
    }

    @Override
    public String realmGet$BankName() {
        return BankName;
    }

    @Override
    public RealmList realmGet$FriendList() {
        // Returns the same raw RealmList as the other list readers, so FriendList is typed only
        // through getFriendList.
        return FriendList;
    }

    @Override
    public RealmList realmGet$GroupList() {
        return GroupList;
    }

    @Override
    public String realmGet$IMPassword() {
        return IMPassword;
    }

    @Override
    public String realmGet$IMUserID() {
        return IMUserID;
    }

    @Override
    public String realmGet$IsNotTeacher() {
        return IsNotTeacher;
    }

    @Override
    public String realmGet$ServiceHxowner() {
        return ServiceHxowner;
    }

    @Override
    public String realmGet$ServiceIcon() {
        return ServiceIcon;
    }

    @Override
    public String realmGet$ServiceNickName() {
        return ServiceNickName;
    }

    @Override
    public String realmGet$ServiceRealName() {
        return ServiceRealName;
    }

    @Override
    public String realmGet$ServiceUserID() {
        return ServiceUserID;
    }

    @Override
    public RealmList realmGet$TeaList() {
        return TeaList;
    }

    @Override
    public String realmGet$UserAuthority() {
        return UserAuthority;
    }

    @Override
    public String realmGet$UserClass() {
        return UserClass;
    }

    @Override
    public String realmGet$UserClassID() {
        return UserClassID;
    }

    @Override
    public String realmGet$UserID() {
        // Returns the primary-key field; for an unmanaged object this is null until setUserID or
        // realmSet$UserID has run.
        return UserID;
    }

    @Override
    public String realmGet$UserIcon() {
        return UserIcon;
    }

    @Override
    public String realmGet$UserNickName() {
        return UserNickName;
    }

    @Override
    public String realmGet$UserSpeciality() {
        return UserSpeciality;
    }

    @Override
    public String realmGet$UserSpecialityID() {
        return UserSpecialityID;
    }

    @Override
    public String realmGet$UserState() {
        return UserState;
    }

    @Override
    public String realmGet$UserStatus() {
        return UserStatus;
    }

    @Override
    public String realmGet$UserTrueName() {
        return UserTrueName;
    }

    @Override
    public String realmGet$UserUniversity() {
        return UserUniversity;
    }

    @Override
    public String realmGet$UserUniversityID() {
        return UserUniversityID;
    }

    @Override
    public String realmGet$mobilePhone() {
        return mobilePhone;
    }

    @Override
    public void realmSet$AlumniList(RealmList list) {
        // The raw RealmList parameter accepts any RealmList with no element check; only the typed
        // setters above restrict the element type, and only at compile time.
        AlumniList = list;
    }

    @Override
    public void realmSet$AuditStatus(String s) {
        AuditStatus = s;
    }

    @Override
    public void realmSet$BankAccount(String s) {
        BankAccount = s;
    }

    @Override
    public void realmSet$BankName(String s) {
        BankName = s;
    }

    @Override
    public void realmSet$FriendList(RealmList list) {
        FriendList = list;
    }

    @Override
    public void realmSet$GroupList(RealmList list) {
        GroupList = list;
    }

    @Override
    public void realmSet$IMPassword(String s) {
        IMPassword = s;
    }

    @Override
    public void realmSet$IMUserID(String s) {
        IMUserID = s;
    }

    @Override
    public void realmSet$IsNotTeacher(String s) {
        IsNotTeacher = s;
    }

    @Override
    public void realmSet$ServiceHxowner(String s) {
        ServiceHxowner = s;
    }

    @Override
    public void realmSet$ServiceIcon(String s) {
        ServiceIcon = s;
    }

    @Override
    public void realmSet$ServiceNickName(String s) {
        ServiceNickName = s;
    }

    @Override
    public void realmSet$ServiceRealName(String s) {
        ServiceRealName = s;
    }

    @Override
    public void realmSet$ServiceUserID(String s) {
        ServiceUserID = s;
    }

    @Override
    public void realmSet$TeaList(RealmList list) {
        TeaList = list;
    }

    @Override
    public void realmSet$UserAuthority(String s) {
        UserAuthority = s;
    }

    @Override
    public void realmSet$UserClass(String s) {
        UserClass = s;
    }

    @Override
    public void realmSet$UserClassID(String s) {
        UserClassID = s;
    }

    @Override
    public void realmSet$UserID(String s) {
        // Assigns with no null or duplicate check; a UserID is checked for uniqueness only when
        // the object is stored in Realm.
        UserID = s;
    }

    @Override
    public void realmSet$UserIcon(String s) {
        UserIcon = s;
    }

    @Override
    public void realmSet$UserNickName(String s) {
        UserNickName = s;
    }

    @Override
    public void realmSet$UserSpeciality(String s) {
        UserSpeciality = s;
    }

    @Override
    public void realmSet$UserSpecialityID(String s) {
        UserSpecialityID = s;
    }

    @Override
    public void realmSet$UserState(String s) {
        UserState = s;
    }

    @Override
    public void realmSet$UserStatus(String s) {
        UserStatus = s;
    }

    @Override
    public void realmSet$UserTrueName(String s) {
        UserTrueName = s;
    }

    @Override
    public void realmSet$UserUniversity(String s) {
        UserUniversity = s;
    }

    @Override
    public void realmSet$UserUniversityID(String s) {
        UserUniversityID = s;
    }

    @Override
    public void realmSet$mobilePhone(String mobilePhone) {
        // This is the one setter whose parameter has the same name as its field, so the assignment
        // needs this.
        this.mobilePhone = mobilePhone;
    }
}
