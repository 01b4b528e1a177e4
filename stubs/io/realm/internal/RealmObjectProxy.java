/* Stand-in for Realm's RealmObjectProxy: the interface of the managed subclasses Realm generates for
 * a model. The in-memory Realm stand-in generates none, so no model object is ever one. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
