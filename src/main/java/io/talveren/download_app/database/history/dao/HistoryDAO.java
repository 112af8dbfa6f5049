package io.talveren.download_app.database.history.dao;

import io.talveren.download_app.database.BasicDAO;

/**
 * The Data Access Object for the history table.
 */
public interface HistoryDAO<T> extends BasicDAO<T> {

    /**
     * Returns the latest viewed entry.
     *
     * @return the latest viewed entry entity.
     */
    T getLatestEntry();

}
