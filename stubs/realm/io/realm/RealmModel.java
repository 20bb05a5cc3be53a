// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): marker of a class Realm stores.
package io.realm;

public interface RealmModel {
}
