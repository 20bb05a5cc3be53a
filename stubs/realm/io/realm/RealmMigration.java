// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): schema migration from an older stored version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
