/* Stand-in for the NewPipe extractor library (not served by any registry here): result of an extraction (id, URLs, name, errors). */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class Info implements Serializable {
    private final int serviceId;
    private final String id;
    private final String url;
    private final String originalUrl;
    private final String name;
    private final List<Throwable> errors = new ArrayList<>();

    protected Info(final int serviceId, final LinkHandler linkHandler, final String name) {
        this.serviceId = serviceId;
        this.id = linkHandler.getId();
        this.url = linkHandler.getUrl();
        this.originalUrl = linkHandler.getOriginalUrl();
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getName() {
        return name;
    }

    /** Problems met while extracting that did not stop the extraction. */
    public List<Throwable> getErrors() {
        return errors;
    }

    public void addError(final Throwable throwable) {
        errors.add(throwable);
    }

    public void addAllErrors(final Collection<Throwable> throwables) {
        errors.addAll(throwables);
    }
}
