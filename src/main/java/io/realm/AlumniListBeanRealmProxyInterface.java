/*
 * Declares Realm's getter and setter pair for each of AlumniListBean's five String fields: the
 * user and IM ids, real name, icon and nickname, each named with its field's exact casing.
 */
package io.realm;

public interface AlumniListBeanRealmProxyInterface {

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
