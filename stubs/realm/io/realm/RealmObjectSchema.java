// Stand-in for the Realm database (io.realm:realm-android-library needs its native librealm-jni, Android only): one class's fields as a migration sees and changes them; its rows are DynamicRealmObjects.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    final List<Map<String, Object>> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        for (Map<String, Object> row : rows) {
            row.put(fieldName, null);
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        for (Map<String, Object> row : rows) {
            row.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Map<String, Object> row : rows) {
                function.apply(new DynamicRealmObject(row));
            }
        }
        return this;
    }

    Map<String, Class<?>> fields() {
        return new HashMap<>(fields);
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
