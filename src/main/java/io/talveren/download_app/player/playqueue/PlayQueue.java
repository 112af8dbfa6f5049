package io.talveren.download_app.player.playqueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The videos to play one after the other, and the index of the one playing now.
 */
public abstract class PlayQueue implements Serializable {
    private final List<StreamInfoItem> streams;
    private int index;

    /**
     * @param index the video to start with; kept within the list
     */
    protected PlayQueue(int index, List<StreamInfoItem> streams) {
        this.streams = new ArrayList<>(streams);
        setIndex(index);
    }

    public int getIndex() {
        return index;
    }

    /** Moves to the video at the index, kept within the list (0 for an empty one). */
    public void setIndex(int index) {
        this.index = Math.max(0, Math.min(index, streams.size() - 1));
    }

    public int size() {
        return streams.size();
    }

    /** The video at the index; null when the queue is empty. */
    public StreamInfoItem getItem() {
        return streams.isEmpty() ? null : streams.get(index);
    }
}
