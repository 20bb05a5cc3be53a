// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): the schema-level view of a database handed to a RealmMigration.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
