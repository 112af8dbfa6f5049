/* Stand-in for the nanojson fork used by the extractor code (not served by any registry here):
 * getObject/getArray return a new empty JsonObject/JsonArray when the index is out of range or
 * the element has another type, so lookup chains never throw. */
package com.grack.nanojson;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A JSON array: a list of JSON values.
 */
public class JsonArray extends ArrayList<Object> {

    public JsonArray() {
        super();
    }

    public JsonArray(final Collection<?> collection) {
        super(collection);
    }

    /** The element at index, or null if the index is out of range. */
    private Object at(final int index) {
        return index >= 0 && index < size() ? get(index) : null;
    }

    /** The object at index, or a new empty one if out of range or not an object. */
    public JsonObject getObject(final int index) {
        final Object value = at(index);
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject();
    }

    /** The array at index, or a new empty one if out of range or not an array. */
    public JsonArray getArray(final int index) {
        final Object value = at(index);
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray();
    }

    public String getString(final int index) {
        final Object value = at(index);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(final int index) {
        final Object value = at(index);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    public int getInt(final int index) {
        final Object value = at(index);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(final int index) {
        final Object value = at(index);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
