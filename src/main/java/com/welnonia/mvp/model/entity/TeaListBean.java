/*
 * A Realm model with the same five string fields as FriendListBean, also keyed by IMUserID rather
 * than UserID, so it is stored as a separate class. The getters and setters route through
 * realmGet$/realmSet$. A plain instance keeps values in its fields, while Realm's proxy subclass
 * overrides those accessors to use the database row of a managed object.
 */
package com.welnonia.mvp.model.entity;

import io.realm.RealmObject;
import io.realm.TeaListBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class TeaListBean extends RealmObject implements TeaListBeanRealmProxyInterface {
    /**
     * Realm keeps IMUserID unique among stored TeaListBean objects; UserID is not constrained and
     * may repeat across rows.
     */
    @PrimaryKey
    private String IMUserID;

    private String UserID;
    private String UserTrueName;
    private String UserNickName;
    private String UserIcon;

    public TeaListBean() {
        // A Realm proxy subclass gets its object context injected here; a plain new TeaListBean()
        // skips the branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegating to realmGet$ lets a managed proxy return the stored value rather than the unused
     * plain field.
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
     * These accessors alone read and write the fields directly, and Realm's proxy overrides them
     * for managed objects.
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
