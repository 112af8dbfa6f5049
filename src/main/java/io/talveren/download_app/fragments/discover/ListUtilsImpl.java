package io.talveren.download_app.fragments.discover;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A class containing {@link java.util.List} implementation related utility methods.
 */
public final class ListUtilsImpl {

    /**
     * Creates an unmodifiable list from array items.
     *
     * @param array an array of elements to be added to the list
     * @param <T>   the type of the elements held in the list
     * @return the unmodifiable list from the specified array with its every non-null element
     * @throws NullPointerException if the specified {@code array} is {@code null}
     * @throws NullPointerException if any of the elements in the {@code array} is {@code null}
     */
    public static <T> List<T> unmodifiableList(final T[] array) {
        // Copies into a new list, so later writes to the array do not show through.
        final List<T> list = new ArrayList<>(array.length);

        // Null elements are rejected.
        for (final T item : array) {
            list.add(Objects.requireNonNull(item));
        }

        // The wrapper throws UnsupportedOperationException on any change, and only this method
        // holds the backing list.
        return Collections.unmodifiableList(list);
    }

    private ListUtilsImpl() {
        // no instance
    }
}
