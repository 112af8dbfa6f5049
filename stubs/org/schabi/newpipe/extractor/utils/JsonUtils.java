/* Stand-in for the NewPipe extractor library (not served by any registry here): JSON text to nanojson object. */
package org.schabi.newpipe.extractor.utils;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Parses a JSON object; anything else (or broken JSON) is a ParsingException. */
    public static JsonObject toJsonObject(final String responseBody) throws ParsingException {
        try {
            return JsonParser.object().from(responseBody);
        } catch (final JsonParserException | RuntimeException e) {
            throw new ParsingException("Could not parse JSON", e);
        }
    }
}
