/* Stand-in for the Realm database's Realm class: the rows of each model class are kept in memory for
 * the whole process, keyed by the class's @PrimaryKey field, so what one instance writes any later
 * query finds. A transaction runs its block under one lock (the async one on a background thread,
 * its callbacks back on the caller's looper) and undoes the block's writes if it throws. */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    // model class -> primary key value -> row, in the order rows were first stored
    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> TABLES = new HashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm() {
    }

    /** Nothing to open: the rows live in memory. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @Override
    public void close() {
    }

    /** Runs the block on this thread; if it throws, its writes are undone and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            Snapshot snapshot = new Snapshot();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                snapshot.restore();
                throw e;
            }
        }
    }

    /** Runs the block on a background thread, then calls back on this thread's looper (if it has one). */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                       final Transaction.OnError onError) {
        Looper looper = Looper.myLooper();
        final Handler handler = looper == null ? null : new Handler(looper);
        ASYNC.execute(() -> {
            Throwable error = null;
            try {
                new Realm().executeTransaction(transaction);
            } catch (Throwable t) {
                error = t;
            }
            final Throwable failure = error;
            Runnable callback = () -> {
                if (failure == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(failure);
                }
            };
            if (handler == null) {
                callback.run();
            } else {
                handler.post(callback);
            }
        });
    }

    /** Stores a new row with this primary key value and returns it; its setters write the row. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        synchronized (LOCK) {
            Field primaryKey = primaryKey(clazz);
            E row = newInstance(clazz);
            set(primaryKey, row, primaryKeyValue);
            Object key = get(primaryKey, row);
            LinkedHashMap<Object, RealmObject> table = table(clazz);
            if (table.containsKey(key)) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            table.put(key, row);
            return row;
        }
    }

    /** Copies the object's fields into the row with its primary key, creating the row if absent. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            Class<? extends RealmObject> clazz = object.getClass();
            Object key = get(primaryKey(clazz), object);
            LinkedHashMap<Object, RealmObject> table = table(clazz);
            RealmObject row = table.get(key);
            if (row == null) {
                row = newInstance(clazz);
                table.put(key, row);
            }
            if (row != object) {
                write(row, read(object));
            }
            return (E) row;
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        synchronized (LOCK) {
            List<E> rows = new ArrayList<>();
            for (E object : objects) {
                rows.add(copyToRealmOrUpdate(object));
            }
            return rows;
        }
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    /** Detached copies of the rows: they keep their values whatever this instance or later writes do. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> rows) {
        synchronized (LOCK) {
            List<E> copies = new ArrayList<>();
            for (E row : rows) {
                E copy = (E) newInstance(row.getClass());
                write(copy, read(row));
                copies.add(copy);
            }
            return copies;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void deleteAll() {
        synchronized (LOCK) {
            TABLES.clear();
        }
    }

    // ---- used by RealmQuery ----

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (LOCK) {
            return new ArrayList<>((Collection<E>) (Collection<?>) table(clazz).values());
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- rows and their fields ----

    private static LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    /** The stored fields: the non-static, non-transient fields of the class and its superclasses. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] read(Object row) {
        List<Field> fields = fields(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(fields.get(i), row);
        }
        return values;
    }

    private static void write(Object row, Object[] values) {
        List<Field> fields = fields(row.getClass());
        for (int i = 0; i < values.length; i++) {
            set(fields.get(i), row, values[i]);
        }
    }

    /** The tables and every row's field values at the start of a transaction. */
    private static final class Snapshot {
        private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
        private final Map<RealmObject, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> entry : TABLES.entrySet()) {
                tables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
                for (RealmObject row : entry.getValue().values()) {
                    values.put(row, read(row));
                }
            }
        }

        void restore() {
            TABLES.clear();
            TABLES.putAll(tables);
            for (Map.Entry<RealmObject, Object[]> entry : values.entrySet()) {
                write(entry.getKey(), entry.getValue());
            }
        }
    }
}
