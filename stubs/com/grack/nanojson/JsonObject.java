/* Stand-in for the nanojson fork used by the extractor code (not served by any registry here):
 * getObject/getArray return a new empty JsonObject/JsonArray when the key is missing or the
 * value has another type, so lookup chains never throw. */
package com.grack.nanojson;

import java.util.LinkedHashMap;

/**
 * A JSON object: an insertion-ordered map from keys to JSON values.
 */
public class JsonObject extends LinkedHashMap<String, Object> {

    public JsonObject() {
        super();
    }

    public static JsonBuilder<JsonObject> builder() {
        return new JsonBuilder<>(new JsonObject());
    }

    /** The object at key, or a new empty one if it is missing or not an object. */
    public JsonObject getObject(final String key) {
        final Object value = get(key);
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject();
    }

    /** The array at key, or a new empty one if it is missing or not an array. */
    public JsonArray getArray(final String key) {
        final Object value = get(key);
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray();
    }

    public String getString(final String key) {
        return getString(key, null);
    }

    public String getString(final String key, final String defaultValue) {
        final Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        final Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public Number getNumber(final String key) {
        return getNumber(key, 0);
    }

    public Number getNumber(final String key, final Number defaultValue) {
        final Object value = get(key);
        return value instanceof Number ? (Number) value : defaultValue;
    }

    public int getInt(final String key) {
        return getNumber(key).intValue();
    }

    public long getLong(final String key) {
        return getNumber(key).longValue();
    }

    public double getDouble(final String key) {
        return getNumber(key).doubleValue();
    }

    public boolean has(final String key) {
        return containsKey(key);
    }

    /** True if the key is present with a JSON null value. */
    public boolean isNull(final String key) {
        return containsKey(key) && get(key) == null;
    }
}
