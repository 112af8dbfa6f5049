package io.talveren.download_app.fragments.discover;

import java.util.List;

/**
 * A class containing static utility methods related to {@link List} instances.
 *
 */
public final class ListUtils {

    /**
     * Returns an unmodifiable list containing only the specified object.
     *
     * @param <T>  the class of the object
     * @param item the single element to insert into an unmodifiable list
     * @return the unmodifiable list
     * @throws NullPointerException if {@code item} is {@code null}
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> singletonList(final T item) {
        // The array only carries the item; ListUtilsImpl copies it, so a null item throws
        // NullPointerException there.
        return ListUtilsImpl.unmodifiableList((T[]) new Object[]{item});
    }

    private ListUtils() {
        // no instance
    }
}
