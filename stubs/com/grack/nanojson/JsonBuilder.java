/* Stand-in for the nanojson fork used by the extractor code (not served by any registry here).
 * In that fork missing keys read back as empty JsonObject/JsonArray; this builder only writes. */
package com.grack.nanojson;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds nested JsonObject/JsonArray values. object()/array() open a child (with a key when
 * the current container is an object), end() closes it and done() returns the root.
 */
public final class JsonBuilder<T> {
    private final T root;
    private final Deque<Object> open = new ArrayDeque<>();

    JsonBuilder(final T root) {
        this.root = root;
        open.push(root);
    }

    public JsonBuilder<T> value(final String key, final String value) {
        return put(key, value);
    }

    public JsonBuilder<T> value(final String key, final Number value) {
        return put(key, value);
    }

    public JsonBuilder<T> value(final String key, final boolean value) {
        return put(key, value);
    }

    public JsonBuilder<T> value(final String key, final Object value) {
        return put(key, value);
    }

    /** Adds a value to the current array. */
    public JsonBuilder<T> value(final Object value) {
        currentArray().add(value);
        return this;
    }

    public JsonBuilder<T> object(final String key) {
        final JsonObject child = new JsonObject();
        currentObject().put(key, child);
        open.push(child);
        return this;
    }

    public JsonBuilder<T> object() {
        final JsonObject child = new JsonObject();
        currentArray().add(child);
        open.push(child);
        return this;
    }

    public JsonBuilder<T> array(final String key) {
        final JsonArray child = new JsonArray();
        currentObject().put(key, child);
        open.push(child);
        return this;
    }

    public JsonBuilder<T> array() {
        final JsonArray child = new JsonArray();
        currentArray().add(child);
        open.push(child);
        return this;
    }

    /** Closes the innermost open object or array. */
    public JsonBuilder<T> end() {
        if (open.size() <= 1) {
            throw new IllegalStateException("end() called with nothing open");
        }
        open.pop();
        return this;
    }

    public T done() {
        return root;
    }

    private JsonBuilder<T> put(final String key, final Object value) {
        currentObject().put(key, value);
        return this;
    }

    private JsonObject currentObject() {
        if (!(open.peek() instanceof JsonObject)) {
            throw new IllegalStateException("a keyed value needs an open object");
        }
        return (JsonObject) open.peek();
    }

    private JsonArray currentArray() {
        if (!(open.peek() instanceof JsonArray)) {
            throw new IllegalStateException("a value without key needs an open array");
        }
        return (JsonArray) open.peek();
    }
}
