/* Stand-in for Realm's RealmResults: the rows a query of the in-memory Realm stand-in found, in the
 * order they were first stored. */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    /** Deletes these rows from the Realm and empties this list; false when there were none. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E row : this) {
            realm.deleteRow(row);
        }
        clear();
        return true;
    }
}
