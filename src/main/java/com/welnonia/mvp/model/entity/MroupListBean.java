/*
 * A Realm model pairing a GroupID primary key with a Name. The getters and setters go through
 * realmGet$/realmSet$, so a managed proxy reads and writes its row while a plain instance uses the
 * fields.
 */
package com.welnonia.mvp.model.entity;

import io.realm.MroupListBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MroupListBean extends RealmObject implements MroupListBeanRealmProxyInterface {
    /**
     * Realm keeps GroupID unique among stored MroupListBean objects.
     */
    @PrimaryKey
    private String GroupID;

    private String Name;

    public MroupListBean() {
        // The context is injected only when this object is a Realm proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGroupID() {
        return realmGet$GroupID();
    }

    public void setGroupID(String GroupID) {
        realmSet$GroupID(GroupID);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String Name) {
        realmSet$Name(Name);
    }

    @Override
    public String realmGet$GroupID() {
        return GroupID;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public void realmSet$GroupID(String s) {
        GroupID = s;
    }

    @Override
    public void realmSet$Name(String s) {
        Name = s;
    }
}
