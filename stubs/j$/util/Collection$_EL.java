/* Stand-in for the Java core-library desugaring runtime (D8's j$ classes, not served by any
 * registry here): the name the desugared code calls Collection.stream() through. */
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Collection's default methods as static calls on the collection.
 */
public final class Collection$_EL {
    private Collection$_EL() {
    }

    /** The collection's java.util stream. */
    public static <E> Stream<E> stream(final Collection<E> collection) {
        return collection.stream();
    }
}
