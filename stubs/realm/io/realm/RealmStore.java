// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): the in-memory store of one configuration, objects kept per class in insertion order. A
// ReentrantLock serializes write transactions; reads lock it briefly.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    /** A copy of the objects of this class, taken under the lock. */
    List<Object> snapshot(Class<?> clazz) {
        lock.lock();
        try {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        } finally {
            lock.unlock();
        }
    }

    /** Caller holds the lock. */
    void add(Object object) {
        tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
    }

    /** Caller holds the lock. Removes by identity (stored classes may override equals). */
    int remove(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return i;
                }
            }
        }
        return -1;
    }

    /** Caller holds the lock. */
    void insert(Object object, int index) {
        List<Object> table = tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
        table.add(Math.min(Math.max(index, 0), table.size()), object);
    }
}
