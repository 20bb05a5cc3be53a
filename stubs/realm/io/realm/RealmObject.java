// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): base class of stored objects. The in-memory store keeps the objects themselves, so an object
// found by a query is the stored one and its changes are seen by later queries.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public RealmObject() {
    }
}
