/* Stand-in for the NewPipe extractor library (not served by any registry here): builds videos, channels and playlists of one mixed list from their extractors. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.channel.ChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands each extractor to the collector of its kind; the items keep the order they were
 * committed in. The errors of optional fields met by those collectors are part of getErrors.
 */
public class MultiInfoItemsCollector extends InfoItemsCollector<InfoItem, InfoItemExtractor> {
    private final StreamInfoItemsCollector streamCollector;
    private final ChannelInfoItemsCollector channelCollector;
    private final PlaylistInfoItemsCollector playlistCollector;

    public MultiInfoItemsCollector(final int serviceId) {
        super(serviceId);
        streamCollector = new StreamInfoItemsCollector(serviceId);
        channelCollector = new ChannelInfoItemsCollector(serviceId);
        playlistCollector = new PlaylistInfoItemsCollector(serviceId);
    }

    @Override
    public InfoItem extract(final InfoItemExtractor extractor) throws ParsingException {
        if (extractor instanceof StreamInfoItemExtractor) {
            return streamCollector.extract((StreamInfoItemExtractor) extractor);
        } else if (extractor instanceof ChannelInfoItemExtractor) {
            return channelCollector.extract((ChannelInfoItemExtractor) extractor);
        } else if (extractor instanceof PlaylistInfoItemExtractor) {
            return playlistCollector.extract((PlaylistInfoItemExtractor) extractor);
        }
        throw new ParsingException("No collector for the extractor " + extractor.getClass().getName());
    }

    @Override
    public List<Throwable> getErrors() {
        final List<Throwable> errors = new ArrayList<>(super.getErrors());
        errors.addAll(streamCollector.getErrors());
        errors.addAll(channelCollector.getErrors());
        errors.addAll(playlistCollector.getErrors());
        return Collections.unmodifiableList(errors);
    }

    @Override
    public void reset() {
        super.reset();
        streamCollector.reset();
        channelCollector.reset();
        playlistCollector.reset();
    }
}
