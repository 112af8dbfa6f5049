/* Stand-in for the NewPipe extractor library (not served by any registry here): kind of a stream (constant names are stored in the app's database). */
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    NONE,
    VIDEO_STREAM,
    AUDIO_STREAM,
    LIVE_STREAM,
    AUDIO_LIVE_STREAM,
    POST_LIVE_STREAM
}
