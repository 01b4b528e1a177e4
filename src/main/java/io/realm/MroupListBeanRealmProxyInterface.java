/*
 * Declares Realm's getter and setter pairs for MroupListBean's two String fields, GroupID and
 * Name.
 */
package io.realm;

public interface MroupListBeanRealmProxyInterface {

    public String realmGet$GroupID();

    public void realmSet$GroupID(String value);

    public String realmGet$Name();

    public void realmSet$Name(String value);

}
