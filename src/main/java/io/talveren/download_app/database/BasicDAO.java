package io.talveren.download_app.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import io.reactivex.Flowable;

import java.util.Collection;
import java.util.List;

/**
 * Base DAO for Room, with Entity as the row type. deleteAll, getAll and listByService carry no
 * annotation, so each sub-interface must redeclare them with a query for Room to generate them.
 */
public interface BasicDAO<Entity> {
    /**
     * Either inserts this item in the database or replaces an existing element.
     * This decision is based on the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(final Entity entity);

    /**
     * Either inserts this item in the database or replaces an existing element.
     * This decision is based on the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(final Entity... entity);

    /**
     * Either inserts this item in the database or replaces an existing element.
     * This decision is based on the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(final Collection<Entity> entity);

    /**
     * Updates this item if it already exists.
     */
    @Update
    int update(final Entity entity);

    /**
     * Updates all items which already exist.
     */
    @Update
    int update(final Collection<Entity> entity);

    /**
     * Deletes this item from the database.
     */
    @Delete
    int delete(final Entity entity);

    /**
     * Deletes the given items from the database.
     */
    @Delete
    int delete(final Collection<Entity> entity);

    /**
     * Deletes all items from the database.
     */
    int deleteAll();

    /**
     * Returns a {@link List} of all entities stored in the database.
     * @return a {@link List} of all entities stored in the database.
     */
    Flowable<List<Entity>> getAll();

    /**
     * Returns a {@link List} of all entities which belong to the given service.
     * @param serviceId the id of the service
     * @return a {@link List} of all entities which belong to the given service.
     */
    Flowable<List<Entity>> listByService(final int serviceId);

}
