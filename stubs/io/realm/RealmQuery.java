/* Stand-in for Realm's RealmQuery: conditions on one model class of the in-memory Realm stand-in,
 * reading fields by name. Conditions are joined by AND; or() starts an alternative. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean test(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    // alternatives joined by OR, each a list of conditions joined by AND
    private final List<List<Condition>> alternatives = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        final Field field = Realm.field(clazz, fieldName);
        return add(row -> value == null ? Realm.get(field, row) == null : value.equals(Realm.get(field, row)));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        final Field field = Realm.field(clazz, fieldName);
        final boolean ignoreCase = casing == Case.INSENSITIVE;
        // Lowercasing with Locale.ROOT folds case for every Unicode letter, unlike Realm, whose
        // case-insensitive matching covers only Latin-1 characters.
        final String needle = ignoreCase ? value.toLowerCase(Locale.ROOT) : value;
        return add(row -> {
            Object fieldValue = Realm.get(field, row);
            if (fieldValue == null) {
                return false;
            }
            String text = fieldValue.toString();
            return (ignoreCase ? text.toLowerCase(Locale.ROOT) : text).contains(needle);
        });
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    /**
     * Returns a fixed copy of the rows that match at the moment of the call, unlike Realm, whose
     * RealmResults are live and update as the data changes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                found.add(row);
            }
        }
        return new RealmResults<>(found);
    }

    /** The first matching row, or null. */
    public E findFirst() {
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    private RealmQuery<E> add(Condition condition) {
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private boolean matches(Object row) {
        for (List<Condition> all : alternatives) {
            boolean ok = true;
            for (Condition condition : all) {
                if (!condition.test(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }
}
