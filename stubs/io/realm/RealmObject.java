/* Stand-in for Realm's RealmObject: the base class of the models the in-memory Realm stand-in
 * stores. It holds no state of its own. */
package io.realm;

public abstract class RealmObject {
}
