/* Stand-in for the Java core-library desugaring runtime (D8's j$ classes, not served by any
 * registry here): the name the desugared code calls java.util.Objects through. */
package j$.util;

/**
 * java.util.Objects' checks as the desugared code names them.
 */
public final class Objects {
    private Objects() {
    }

    /** The object itself; a NullPointerException when it is null. */
    public static <T> T requireNonNull(final T object) {
        return java.util.Objects.requireNonNull(object);
    }
}
