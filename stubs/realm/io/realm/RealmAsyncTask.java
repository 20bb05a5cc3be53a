// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): handle of an asynchronous transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
