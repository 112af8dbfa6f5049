/* Stand-in for the nanojson fork used by the extractor code (not served by any registry here):
 * objects and arrays are parsed into JsonObject/JsonArray, whose getObject/getArray return a new
 * empty JsonObject/JsonArray for missing keys, out-of-range indexes or values of another type. */
package com.grack.nanojson;

/**
 * Recursive-descent JSON parser. Use JsonParser.object().from(text), JsonParser.array().from(text)
 * or JsonParser.any().from(text). Integral numbers become Integer when they fit, else Long, else
 * Double; other numbers become Double.
 */
public final class JsonParser {
    private final String text;
    private int pos;

    private JsonParser(final String text) {
        this.text = text;
    }

    public static JsonParserContext<JsonObject> object() {
        return new JsonParserContext<>(JsonObject.class);
    }

    public static JsonParserContext<JsonArray> array() {
        return new JsonParserContext<>(JsonArray.class);
    }

    public static JsonParserContext<Object> any() {
        return new JsonParserContext<>(Object.class);
    }

    /** Parses a whole text whose top-level value must be of type T. */
    public static final class JsonParserContext<T> {
        private final Class<T> type;

        JsonParserContext(final Class<T> type) {
            this.type = type;
        }

        /**
         * Only a String source is taken here; nanojson's parser context also reads from a Reader
         * or an InputStream.
         */
        public T from(final String text) throws JsonParserException {
            if (text == null) {
                throw new JsonParserException("No JSON text");
            }
            final JsonParser parser = new JsonParser(text);
            parser.skipWhitespace();
            final Object value = parser.readValue();
            parser.skipWhitespace();
            if (parser.pos < text.length()) {
                throw parser.error("Unexpected text after the JSON value");
            }
            if (type != Object.class && !type.isInstance(value)) {
                throw new JsonParserException("Top-level value is not a JSON "
                        + (type == JsonObject.class ? "object" : "array"));
            }
            return type.cast(value);
        }
    }

    private Object readValue() throws JsonParserException {
        if (pos >= text.length()) {
            throw error("Unexpected end of text");
        }
        final char c = text.charAt(pos);
        switch (c) {
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '"':
                return readString();
            case 't':
                return readWord("true", Boolean.TRUE);
            case 'f':
                return readWord("false", Boolean.FALSE);
            case 'n':
                return readWord("null", null);
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return readNumber();
                }
                throw error("Unexpected character '" + c + "'");
        }
    }

    private JsonObject readObject() throws JsonParserException {
        final JsonObject object = new JsonObject();
        pos++; // '{'
        skipWhitespace();
        if (peek() == '}') {
            pos++;
            return object;
        }
        while (true) {
            skipWhitespace();
            if (peek() != '"') {
                throw error("Expected a string key");
            }
            final String key = readString();
            skipWhitespace();
            expect(':');
            skipWhitespace();
            object.put(key, readValue());
            skipWhitespace();
            if (peek() == ',') {
                pos++;
            } else {
                expect('}');
                return object;
            }
        }
    }

    private JsonArray readArray() throws JsonParserException {
        final JsonArray array = new JsonArray();
        pos++; // '['
        skipWhitespace();
        if (peek() == ']') {
            pos++;
            return array;
        }
        while (true) {
            skipWhitespace();
            array.add(readValue());
            skipWhitespace();
            if (peek() == ',') {
                pos++;
            } else {
                expect(']');
                return array;
            }
        }
    }

    private String readString() throws JsonParserException {
        pos++; // opening quote
        final StringBuilder out = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                throw error("Unterminated string");
            }
            final char c = text.charAt(pos++);
            if (c == '"') {
                return out.toString();
            } else if (c < 0x20) {
                throw error("Control character in string");
            } else if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= text.length()) {
                throw error("Unterminated escape");
            }
            final char e = text.charAt(pos++);
            switch (e) {
                case '"':
                case '\\':
                case '/':
                    out.append(e);
                    break;
                case 'b':
                    out.append('\b');
                    break;
                case 'f':
                    out.append('\f');
                    break;
                case 'n':
                    out.append('\n');
                    break;
                case 'r':
                    out.append('\r');
                    break;
                case 't':
                    out.append('\t');
                    break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw error("Short \\u escape");
                    }
                    int code = 0;
                    for (int i = 0; i < 4; i++) {
                        final int digit = Character.digit(text.charAt(pos++), 16);
                        if (digit < 0) {
                            throw error("Bad hex digit in \\u escape");
                        }
                        code = code * 16 + digit;
                    }
                    out.append((char) code);
                    break;
                default:
                    throw error("Bad escape \\" + e);
            }
        }
    }

    private Number readNumber() throws JsonParserException {
        final int start = pos;
        boolean integral = true;
        if (peek() == '-') {
            pos++;
        }
        if (peek() == '0') {
            pos++;
        } else if (isDigit(peek())) {
            skipDigits();
        } else {
            throw error("Expected a digit");
        }
        if (peek() == '.') {
            integral = false;
            pos++;
            if (!isDigit(peek())) {
                throw error("Expected a digit after '.'");
            }
            skipDigits();
        }
        if (peek() == 'e' || peek() == 'E') {
            integral = false;
            pos++;
            if (peek() == '+' || peek() == '-') {
                pos++;
            }
            if (!isDigit(peek())) {
                throw error("Expected a digit in the exponent");
            }
            skipDigits();
        }
        final String number = text.substring(start, pos);
        if (integral) {
            try {
                final long value = Long.parseLong(number);
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                return value;
            } catch (final NumberFormatException tooBig) {
                // falls through to Double
            }
        }
        return Double.parseDouble(number);
    }

    private Object readWord(final String word, final Object value) throws JsonParserException {
        if (!text.startsWith(word, pos)) {
            throw error("Unexpected token");
        }
        pos += word.length();
        return value;
    }

    private void skipDigits() {
        while (isDigit(peek())) {
            pos++;
        }
    }

    private static boolean isDigit(final int c) {
        return c >= '0' && c <= '9';
    }

    /** The current character, or -1 at the end of the text. */
    private int peek() {
        return pos < text.length() ? text.charAt(pos) : -1;
    }

    private void expect(final char c) throws JsonParserException {
        if (peek() != c) {
            throw error("Expected '" + c + "'");
        }
        pos++;
    }

    private void skipWhitespace() {
        while (pos < text.length()) {
            final char c = text.charAt(pos);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return;
            }
            pos++;
        }
    }

    /**
     * The offset is only written into the message text, counted in characters from the start of
     * the text; nanojson's JsonParserException also carries the line and character position, which
     * callers read through its getters.
     */
    private JsonParserException error(final String message) {
        return new JsonParserException(message + " at character " + pos);
    }
}
