// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): an object seen through a migration, by field name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> values;

    DynamicRealmObject(Map<String, Object> values) {
        this.values = values;
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public String getString(String fieldName) {
        Object value = values.get(fieldName);
        return value == null ? null : value.toString();
    }

    Map<String, Object> values() {
        return new HashMap<>(values);
    }
}
