/* Stand-in for the Java core-library desugaring runtime (D8's j$ classes, not served by any
 * registry here): the name the desugared code reaches java.util.stream.Collectors by. */
package j$.util.stream;

import java.util.List;
import java.util.stream.Collector;

/**
 * The collectors the desugared code uses, handed on to java.util.stream.Collectors.
 */
public final class Collectors {
    private Collectors() {
    }

    /** Collects the stream's elements into a new list, in order. */
    public static <T> Collector<T, ?, List<T>> toList() {
        return java.util.stream.Collectors.toList();
    }
}
