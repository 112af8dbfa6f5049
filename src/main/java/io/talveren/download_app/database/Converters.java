/*
 * Room type converters that store a Date as epoch milliseconds, with null passing through as null,
 * and a StreamType as its constant name.
 */
package io.talveren.download_app.database;

import androidx.room.TypeConverter;

import java.util.Date;

import org.schabi.newpipe.extractor.stream.StreamType;

public class Converters {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static StreamType streamTypeOf(final String streamType) {
        // Throws IllegalArgumentException if the stored name matches no constant, so renaming a
        // constant breaks rows already stored.
        return StreamType.valueOf(streamType);
    }

    @TypeConverter
    public static String stringOf(final StreamType streamType) {
        return streamType.name();
    }
}
