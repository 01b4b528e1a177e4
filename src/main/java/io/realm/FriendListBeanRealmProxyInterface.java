/*
 * Declares Realm's getter and setter pairs for FriendListBean's five String fields, the same set
 * AlumniListBean and TeaListBean declare: user id, real name, icon, nickname and IM user id.
 */
package io.realm;

public interface FriendListBeanRealmProxyInterface {

    public String realmGet$UserID();

    public void realmSet$UserID(String value);

    public String realmGet$UserTrueName();

    public void realmSet$UserTrueName(String value);

    public String realmGet$UserIcon();

    public void realmSet$UserIcon(String value);

    public String realmGet$UserNickName();

    public void realmSet$UserNickName(String value);

    public String realmGet$IMUserID();

    public void realmSet$IMUserID(String value);

}
