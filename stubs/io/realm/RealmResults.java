/* Stand-in for Realm's RealmResults: the rows a query of the in-memory Realm stand-in found, in the
 * order they were first stored. */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
