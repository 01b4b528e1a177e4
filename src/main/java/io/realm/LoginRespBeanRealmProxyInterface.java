/*
 * Declares Realm's getter and setter pairs for the login response model. It covers the signed-in
 * user's profile, university, class and speciality, IM credentials, a service contact's details,
 * bank details and status strings. Every scalar field is a String, ids and statuses included. Four
 * fields are RealmList relations that link this record to other models.
 */
package io.realm;

import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.MroupListBean;

public interface LoginRespBeanRealmProxyInterface {

    public String realmGet$UserID();

    public void realmSet$UserID(String value);

    public String realmGet$mobilePhone();

    public void realmSet$mobilePhone(String value);

    public String realmGet$UserAuthority();

    public void realmSet$UserAuthority(String value);

    public String realmGet$UserTrueName();

    public void realmSet$UserTrueName(String value);

    public String realmGet$UserNickName();

    public void realmSet$UserNickName(String value);

    public String realmGet$UserIcon();

    public void realmSet$UserIcon(String value);

    public String realmGet$UserUniversityID();

    public void realmSet$UserUniversityID(String value);

    public String realmGet$UserUniversity();

    public void realmSet$UserUniversity(String value);

    public String realmGet$UserClassID();

    public void realmSet$UserClassID(String value);

    public String realmGet$UserClass();

    public void realmSet$UserClass(String value);

    public String realmGet$UserSpecialityID();

    public void realmSet$UserSpecialityID(String value);

    public String realmGet$UserSpeciality();

    public void realmSet$UserSpeciality(String value);

    public String realmGet$IMUserID();

    public void realmSet$IMUserID(String value);

    public String realmGet$IMPassword();

    public void realmSet$IMPassword(String value);

    public String realmGet$ServiceUserID();

    public void realmSet$ServiceUserID(String value);

    public String realmGet$ServiceHxowner();

    public void realmSet$ServiceHxowner(String value);

    public String realmGet$ServiceRealName();

    public void realmSet$ServiceRealName(String value);

    public String realmGet$ServiceNickName();

    public void realmSet$ServiceNickName(String value);

    public String realmGet$ServiceIcon();

    public void realmSet$ServiceIcon(String value);

    public String realmGet$BankName();

    public void realmSet$BankName(String value);

    public String realmGet$BankAccount();

    public void realmSet$BankAccount(String value);

    /**
     * UserStatus and UserState are separate String fields, and nothing in this interface relates
     * one to the other.
     */
    public String realmGet$UserStatus();

    public void realmSet$UserStatus(String value);

    public String realmGet$UserState();

    public void realmSet$UserState(String value);

    /**
     * TeaList holds AlumniListBean items rather than TeaListBean, the same element type as the
     * alumni and friend lists below.
     */
    public RealmList<AlumniListBean> realmGet$TeaList();

    public void realmSet$TeaList(RealmList<AlumniListBean> value);

    /**
     * GroupList is the one relation whose elements are MroupListBean, each carrying just a group
     * id and a name.
     */
    public RealmList<MroupListBean> realmGet$GroupList();

    public void realmSet$GroupList(RealmList<MroupListBean> value);

    public RealmList<AlumniListBean> realmGet$AlumniList();

    public void realmSet$AlumniList(RealmList<AlumniListBean> value);

    /**
     * FriendList also holds AlumniListBean, so of the bean types in these interfaces only
     * AlumniListBean and MroupListBean are linked from this record.
     */
    public RealmList<AlumniListBean> realmGet$FriendList();

    public void realmSet$FriendList(RealmList<AlumniListBean> value);

    /**
     * Like the other flags, these two are Strings, so callers compare text values rather than
     * booleans.
     */
    public String realmGet$IsNotTeacher();
    public void realmSet$IsNotTeacher(String value);

    public String realmGet$AuditStatus();
    public void realmSet$AuditStatus(String value);
}
