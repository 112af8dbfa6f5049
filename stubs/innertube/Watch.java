/* Stand-in for the InnerTube API (not reachable here): a video's "player" answer (details and a
 * playable media address on this server), its "next" answer (title, views, date, uploader,
 * description, related videos) and the playback stats pings that record a watched video in the
 * signed-in account's history. */
package innertube;

import static innertube.Json.arr;
import static innertube.Json.obj;
import static innertube.Json.runs;
import static innertube.Json.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Locale;

final class Watch {
    private Watch() {
    }

    private static State.Video video(Req r, String id) {
        final State.Video v = r.state.video(id);
        if (v == null) {
            throw new Req.Fail(404, "NOT_FOUND", "No video " + id);
        }
        return v;
    }

    /**
     * player: videoId. The stats pings whose URLs the answer carries record the video in the watch
     * history.
     */
    static JsonObject player(Req r) {
        final String id = r.need("videoId");
        final State.Video v = r.state.video(id);
        if (v == null) {
            return obj("playabilityStatus", obj("status", "ERROR", "reason", "Video unavailable"));
        }
        final Instant published = v.publishedAt();
        final String date = published == null ? null
                : DateTimeFormatter.ISO_LOCAL_DATE.format(published.atOffset(ZoneOffset.UTC));
        final String media = r.url("media/" + v.id);
        // Every video gets the same single itag 18 format. Its size and approxDurationMs come from
        // one fixed clip, so they need not match lengthSeconds. YouTube serves formats of the
        // video itself, usually with adaptive formats as well.
        final JsonObject format = obj("itag", 18, "url", media, "mimeType", "video/mp4",
                "contentLength", Integer.toString(Media.mp4().length),
                "approxDurationMs", Long.toString(Media.MP4_DURATION_MS),
                "bitrate", 256000, "quality", "tiny", "qualityLabel", "144p",
                "audioQuality", "AUDIO_QUALITY_LOW", "audioSampleRate", Integer.toString(Media.MP4_RATE),
                "audioChannels", 1);
        return obj(
                "playabilityStatus", obj("status", "OK", "playableInEmbed", true),
                "streamingData", obj("expiresInSeconds", "21540", "formats", arr(format), "adaptiveFormats", arr()),
                "videoDetails", obj(
                        "videoId", v.id,
                        "title", v.title,
                        "lengthSeconds", Long.toString(v.seconds()),
                        "channelId", v.channel,
                        "author", r.state.channelName(v.channel),
                        "shortDescription", v.description,
                        "viewCount", Long.toString(v.views),
                        "isLiveContent", v.live,
                        "thumbnail", Renderers.videoThumbs(r, v.id)),
                "microformat", obj("playerMicroformatRenderer", obj(
                        "title", text(v.title),
                        "description", v.description == null ? null : text(v.description),
                        "lengthSeconds", Long.toString(v.seconds()),
                        "ownerChannelName", r.state.channelName(v.channel),
                        "externalChannelId", v.channel,
                        "ownerProfileUrl", "https://www.youtube.com/channel/" + v.channel,
                        "category", v.category,
                        "viewCount", Long.toString(v.views),
                        "publishDate", date,
                        "uploadDate", date,
                        "thumbnail", Renderers.videoThumbs(r, v.id))),
                "playbackTracking", obj(
                        "videostatsPlaybackUrl", obj("baseUrl", r.url("api/stats/playback?docid=" + v.id)),
                        "videostatsWatchtimeUrl", obj("baseUrl", r.url("api/stats/watchtime?docid=" + v.id))));
    }

    /** next: videoId -> twoColumnWatchNextResults (primary / secondary info, related videos). */
    static JsonObject next(Req r) {
        final State.Video v = video(r, r.need("videoId"));
        final Instant published = v.publishedAt();
        final State.Channel c = r.state.channel(v.channel);
        final JsonObject primary = obj("videoPrimaryInfoRenderer", obj(
                "title", runs(v.title),
                "viewCount", obj("videoViewCountRenderer", obj(
                        "viewCount", text(Json.views(v.views)),
                        "shortViewCount", text(Json.shortCount(v.views) + " views"),
                        "isLive", v.live)),
                "dateText", published == null ? null : text(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
                        .format(published.atOffset(ZoneOffset.UTC))),
                "relativeDateText", published == null ? null : text(Json.ago(published))));
        final JsonObject secondary = obj("videoSecondaryInfoRenderer", obj(
                "owner", obj("videoOwnerRenderer", obj(
                        "title", Renderers.byline(r, v.channel),
                        "thumbnail", Renderers.avatar(r, v.channel),
                        "subscriberCountText", c == null ? null : text(Json.subscribers(c.subscribers)),
                        "navigationEndpoint", Renderers.channelEndpoint(v.channel))),
                "subscribeButton", Renderers.subscribeButton(r, v.channel),
                "attributedDescription", obj("content", v.description == null ? "" : v.description),
                "description", runs(v.description == null ? "" : v.description)));
        final JsonArray related = new JsonArray();
        // Related videos are just the other stored videos, those of the same channel first (false
        // sorts before true), capped at ten. YouTube chooses them by its own recommendations.
        r.state.videos.stream().filter(o -> o != v)
                .sorted(Comparator.comparing((State.Video o) -> !v.channel.equals(o.channel)))
                .limit(10)
                .forEach(o -> related.add(obj("compactVideoRenderer", Renderers.videoRenderer(r, o))));
        return obj(
                "currentVideoEndpoint", obj("watchEndpoint", obj("videoId", v.id)),
                "contents", obj("twoColumnWatchNextResults", obj(
                        "results", obj("results", obj("contents", arr(primary, secondary))),
                        "secondaryResults", obj("secondaryResults", obj("results", related)))));
    }

    /** GET api/stats/playback|watchtime?docid=ID: signed in, records the video as watched. */
    static void stats(Req r) {
        final String id = r.query.get("docid");
        if (id == null || r.state.video(id) == null) {
            throw new Req.Fail(404, "NOT_FOUND", "No video " + id);
        }
        if (r.signedIn()) {
            r.state.recordWatched(id);
        }
    }
}
