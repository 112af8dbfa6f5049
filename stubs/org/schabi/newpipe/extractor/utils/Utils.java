/* Stand-in for the NewPipe extractor library (not served by any registry here): null-or-empty tests. */
package org.schabi.newpipe.extractor.utils;

import java.util.Collection;
import java.util.Map;

public final class Utils {
    private Utils() {
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <K, V> boolean isNullOrEmpty(final Map<K, V> map) {
        return map == null || map.isEmpty();
    }
}
