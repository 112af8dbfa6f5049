/* Stand-in for the nanojson fork used by the extractor code (not served by any registry here).
 * In that fork missing keys read back as empty JsonObject/JsonArray; this is the parse error. */
package com.grack.nanojson;

/**
 * Thrown when JSON text cannot be parsed.
 */
public class JsonParserException extends Exception {

    public JsonParserException(final String message) {
        super(message);
    }
}
