// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): the objects a query found (a snapshot taken when the query ran).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every found object from the store; needs a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            realm.deleteFromStore(item);
        }
        items.clear();
        return true;
    }
}
