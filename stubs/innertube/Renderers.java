/* Stand-in for the InnerTube API (not reachable here): the item renderers its lists are made of
 * (videoRenderer, reelItemRenderer, gridPlaylistRenderer, gridChannelRenderer, continuation items),
 * computed from the state. */
package innertube;

import static innertube.Json.arr;
import static innertube.Json.obj;
import static innertube.Json.runs;
import static innertube.Json.text;
import static innertube.Json.title;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;

final class Renderers {
    private Renderers() {
    }

    static JsonObject thumbs(Req r, String... urlSizes) {
        final JsonArray a = new JsonArray();
        for (int i = 0; i < urlSizes.length; i += 3) {
            a.add(obj("url", r.url(urlSizes[i]), "width", Integer.parseInt(urlSizes[i + 1]),
                    "height", Integer.parseInt(urlSizes[i + 2])));
        }
        return obj("thumbnails", a);
    }

    /** Four sizes, so that index 2 (used by Explore) exists. */
    static JsonObject videoThumbs(Req r, String videoId) {
        final String p = "img/vi/" + videoId + "/";
        return thumbs(r, p + "default.png", "120", "90", p + "mqdefault.png", "320", "180",
                p + "hqdefault.png", "480", "360", p + "sddefault.png", "640", "480");
    }

    static JsonObject avatar(Req r, String channelId) {
        final State.Channel c = r.state.channel(channelId);
        String url = c != null ? c.avatar : null;
        if (url == null && channelId != null && channelId.equals(r.state.account.channelId)) {
            url = r.state.account.avatar;
        }
        if (url == null) {
            url = "img/avatar/" + channelId + ".png";
        }
        return thumbs(r, url, "88", "88", url, "176", "176", url, "800", "800");
    }

    static JsonObject banner(Req r, State.Channel c) {
        final String url = c.banner != null ? c.banner : "img/banner/" + c.id + ".png";
        return thumbs(r, url, "1060", "175", url, "2120", "351");
    }

    static JsonObject channelEndpoint(String channelId) {
        return obj("browseEndpoint", obj("browseId", channelId, "canonicalBaseUrl", "/channel/" + channelId),
                "commandMetadata", obj("webCommandMetadata", obj("url", "/channel/" + channelId,
                        "webPageType", "WEB_PAGE_TYPE_CHANNEL")));
    }

    /** {"runs": [{"text": channel name, "navigationEndpoint": {"browseEndpoint": ...}}]} */
    static JsonObject byline(Req r, String channelId) {
        return obj("runs", arr(obj("text", r.state.channelName(channelId),
                "navigationEndpoint", channelEndpoint(channelId))));
    }

    static JsonObject videoRenderer(Req r, State.Video v) {
        final Instant published = v.publishedAt();
        return obj(
                "videoId", v.id,
                "title", title(v.title),
                "thumbnail", videoThumbs(r, v.id),
                "ownerText", byline(r, v.channel),
                "shortBylineText", byline(r, v.channel),
                "longBylineText", byline(r, v.channel),
                "lengthText", v.live ? null : text(Json.duration(v.seconds())),
                "viewCountText", text(v.live ? Json.shortCount(v.views) + " watching" : Json.views(v.views)),
                "shortViewCountText", text(Json.shortCount(v.views) + (v.live ? " watching" : " views")),
                "publishedTimeText", v.live || published == null ? null : text(Json.ago(published)),
                "descriptionSnippet", v.description == null ? null : runs(v.description),
                "badges", v.live ? arr(obj("metadataBadgeRenderer", obj("style", "BADGE_STYLE_TYPE_LIVE_NOW",
                        "label", "LIVE"))) : null,
                "channelThumbnailSupportedRenderers", obj("channelThumbnailWithLinkRenderer", obj(
                        "thumbnail", avatar(r, v.channel), "navigationEndpoint", channelEndpoint(v.channel))),
                "navigationEndpoint", obj("watchEndpoint", obj("videoId", v.id),
                        "commandMetadata", obj("webCommandMetadata", obj("url", "/watch?v=" + v.id))));
    }

    /** {"richItemRenderer": {"content": {"videoRenderer": ...}}} */
    static JsonObject richVideo(Req r, State.Video v) {
        return obj("richItemRenderer", obj("content", obj("videoRenderer", videoRenderer(r, v))));
    }

    /** {"richItemRenderer": {"content": {"reelItemRenderer": ...}}} */
    static JsonObject richShort(Req r, State.Video v) {
        final String p = "img/vi/" + v.id + "/";
        return obj("richItemRenderer", obj("content", obj("reelItemRenderer", obj(
                "videoId", v.id,
                "headline", text(v.title),
                "thumbnail", thumbs(r, p + "frame0.png", "405", "720"),
                "viewCountText", text(Json.shortCount(v.views) + " views"),
                "navigationEndpoint", obj("reelWatchEndpoint", obj("videoId", v.id),
                        "commandMetadata", obj("webCommandMetadata", obj("url", "/shorts/" + v.id)))))));
    }

    /** The shape of a playlist in grids, the library and search (key gridPlaylistRenderer / playlistRenderer). */
    static JsonObject playlistRenderer(Req r, State.Playlist p) {
        final int count = r.state.videos(p.videos).size();
        final JsonObject thumbnail = p.videos.isEmpty() ? thumbs(r, "img/pl/" + p.id + ".png", "480", "360")
                : videoThumbs(r, p.videos.get(0));
        return obj(
                "playlistId", p.id,
                "title", title(p.title),
                "thumbnail", thumbnail,
                "thumbnails", arr(thumbnail),
                "videoCount", Integer.toString(count),
                "videoCountText", runs(Integer.toString(count), count == 1 ? " video" : " videos"),
                "videoCountShortText", text(Integer.toString(count)),
                "shortBylineText", byline(r, p.owner),
                "privacy", p.privacy,
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", "VL" + p.id),
                        "commandMetadata", obj("webCommandMetadata", obj("url", "/playlist?list=" + p.id))));
    }

    /** The shape of a channel in grids and search (key gridChannelRenderer / channelRenderer). */
    static JsonObject channelRenderer(Req r, State.Channel c) {
        final long videoCount = r.state.videos.stream().filter(v -> c.id.equals(v.channel)).count();
        return obj(
                "channelId", c.id,
                "title", text(c.name),
                "thumbnail", avatar(r, c.id),
                "subscriberCountText", text(Json.subscribers(c.subscribers)),
                "videoCountText", runs(Long.toString(videoCount), videoCount == 1 ? " video" : " videos"),
                "descriptionSnippet", c.description == null ? null : runs(c.description),
                "subscribeButton", subscribeButton(r, c.id),
                "navigationEndpoint", channelEndpoint(c.id));
    }

    static JsonObject subscribeButton(Req r, String channelId) {
        // Every signed-in request uses the single account in the state, so all visitors with a
        // sign-in cookie see the same subscriptions here, unlike the real service, which keeps
        // them per user.
        final boolean subscribed = r.signedIn() && r.state.account.subscriptions.contains(channelId);
        return obj("subscribeButtonRenderer", obj("subscribed", subscribed, "channelId", channelId,
                "buttonText", runs(subscribed ? "Subscribed" : "Subscribe")));
    }

    static JsonObject continuation(String token) {
        return obj("continuationItemRenderer", obj("trigger", "CONTINUATION_TRIGGER_ON_ITEM_SHOWN",
                "continuationEndpoint", obj("continuationCommand", obj("token", token,
                        "request", "CONTINUATION_REQUEST_TYPE_BROWSE"))));
    }

    /** {"tabRenderer": {"title", "selected", "endpoint", "content"?}} */
    static JsonObject tab(String title, boolean selected, String browseId, String params, JsonObject content) {
        return obj("tabRenderer", obj("title", title, "selected", selected,
                "endpoint", browseId == null ? null : obj("browseEndpoint", obj("browseId", browseId, "params", params)),
                "content", content));
    }

    /** {"sectionListRenderer": {"contents": [{"itemSectionRenderer": {"contents": [{"gridRenderer": {"items"}}]}}]}} */
    static JsonObject gridSection(JsonArray items) {
        return obj("sectionListRenderer", obj("contents", arr(obj("itemSectionRenderer", obj("contents",
                arr(obj("gridRenderer", obj("items", items))))))));
    }

    static JsonObject feedHeader(String title) {
        return obj("feedTabbedHeaderRenderer", obj("title", runs(title)));
    }
}
