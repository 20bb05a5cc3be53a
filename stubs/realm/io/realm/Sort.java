// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING;

    public boolean getValue() {
        return this == ASCENDING;
    }
}
