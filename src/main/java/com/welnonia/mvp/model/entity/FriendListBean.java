/*
 * A Realm model for one person's IDs, names and icon. Unlike AlumniListBean, it uses IMUserID as
 * its primary key and treats UserID as an ordinary field. Public getters and setters delegate to
 * realmGet$/realmSet$, which use the private fields on a plain instance and are overridden by
 * Realm's proxy so a managed instance reads and writes its row.
 */
package com.welnonia.mvp.model.entity;

import io.realm.FriendListBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class FriendListBean extends RealmObject implements FriendListBeanRealmProxyInterface {
    /**
     * Realm keeps IMUserID unique among stored FriendListBean objects; two objects sharing a
     * UserID but with different IMUserID values are stored as separate rows.
     */
    @PrimaryKey
    private String IMUserID;

    private String UserID;

    private String UserTrueName;
    private String UserNickName;
    private String UserIcon;

    public FriendListBean() {
        // Only a Realm proxy subclass passes this check and gets its object context injected; a
        // plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calling realmGet$ instead of the field lets a managed proxy supply the stored value.
     */
    public String getUserID() {
        return realmGet$UserID();
    }

    public void setUserID(String UserID) {
        realmSet$UserID(UserID);
    }

    public String getIMUserID() {
        return realmGet$IMUserID();
    }

    public void setIMUserID(String IMUserID) {
        realmSet$IMUserID(IMUserID);
    }

    public String getUserTrueName() {
        return realmGet$UserTrueName();
    }

    public void setUserTrueName(String UserTrueName) {
        realmSet$UserTrueName(UserTrueName);
    }

    public String getUserNickName() {
        return realmGet$UserNickName();
    }

    public void setUserNickName(String UserNickName) {
        realmSet$UserNickName(UserNickName);
    }

    public String getUserIcon() {
        return realmGet$UserIcon();
    }

    public void setUserIcon(String UserIcon) {
        realmSet$UserIcon(UserIcon);
    }

    /**
     * These accessors are the only code that touches the fields directly, and Realm's proxy
     * overrides them on managed objects.
     */
    @Override
    public String realmGet$IMUserID() {
        return IMUserID;
    }

    @Override
    public String realmGet$UserID() {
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
    public String realmGet$UserTrueName() {
        return UserTrueName;
    }

    @Override
    public void realmSet$IMUserID(String s) {
        IMUserID = s;
    }

    @Override
    public void realmSet$UserID(String s) {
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
    public void realmSet$UserTrueName(String s) {
        UserTrueName = s;
    }
}
