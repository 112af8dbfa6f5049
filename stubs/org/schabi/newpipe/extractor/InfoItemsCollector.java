/* Stand-in for the NewPipe extractor library (not served by any registry here): builds items from item extractors, keeping errors. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class InfoItemsCollector<I extends InfoItem, E extends InfoItemExtractor> {
    private final List<I> itemList = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final int serviceId;

    protected InfoItemsCollector(final int serviceId) {
        this.serviceId = serviceId;
    }

    /** Builds the item; throws when a field every item needs (name, url) cannot be read. */
    public abstract I extract(E extractor) throws ParsingException;

    /**
     * Adds the item built from the extractor. An item that cannot be built is left out and the
     * reason goes to getErrors().
     */
    public void commit(final E extractor) {
        try {
            itemList.add(extract(extractor));
        } catch (final ParsingException | RuntimeException e) {
            errors.add(e);
        }
    }

    /** A copy of the items committed since the last reset. */
    public List<I> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(itemList));
    }

    /** A copy of the errors met since the last reset. */
    public List<Throwable> getErrors() {
        return Collections.unmodifiableList(new ArrayList<>(errors));
    }

    public void reset() {
        itemList.clear();
        errors.clear();
    }

    public int getServiceId() {
        return serviceId;
    }

    /** A field an item can do without: its value, or the fallback with the error recorded. */
    protected <T> T optional(final Field<T> field, final T fallback) {
        try {
            return field.get();
        } catch (final ParsingException | RuntimeException e) {
            errors.add(e);
            return fallback;
        }
    }

    protected interface Field<T> {
        T get() throws ParsingException;
    }
}
