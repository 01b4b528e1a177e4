/*
 * A Realm model holding one person's IDs, names and icon, keyed by UserID. Each public getter and
 * setter calls the matching realmGet$ or realmSet$ method. On a plain instance those methods read
 * and write the private fields; Realm's proxy subclass overrides them so that a managed instance
 * reads and writes its database row instead.
 */
package com.welnonia.mvp.model.entity;

import io.realm.AlumniListBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class AlumniListBean extends RealmObject implements AlumniListBeanRealmProxyInterface {
    /**
     * Realm keeps the primary key unique among stored objects of this class, so two AlumniListBean
     * rows with the same UserID cannot exist side by side.
     */
    @PrimaryKey
    private String UserID;
    private String IMUserID;
    private String UserTrueName;
    private String UserNickName;
    private String UserIcon;

    public AlumniListBean() {
        // Only a Realm proxy subclass passes this check and gets its object context here; a plain
        // new AlumniListBean() skips it and keeps its data in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$ rather than the field lets a managed proxy return the stored value;
     * reading the field directly on a proxy would not reach the database.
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
     * These accessors are the only code that touches the fields directly, and they exist for
     * Realm's proxy to override on managed objects.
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
