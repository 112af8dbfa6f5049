/* Stand-in for the InnerTube API (not reachable here): guide, account menu, subscribe /
 * unsubscribe, save / unsave a playlist (like), playlist create / delete / edit (incl. watch later),
 * the add-to-playlist list and the feedback that clears the watch history. Changes go to the state. */
package innertube;

import static innertube.Json.arr;
import static innertube.Json.obj;
import static innertube.Json.runs;
import static innertube.Json.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class Actions {
    /** Subscribed channels shown before the rest fold into a collapsible entry. */
    private static final int GUIDE_VISIBLE = 7;

    private Actions() {
    }

    private static JsonObject guideEntry(String title, String browseId, JsonObject thumbnail, boolean live) {
        return obj("guideEntryRenderer", obj(
                "formattedTitle", text(title),
                "thumbnail", thumbnail,
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", browseId)),
                "entryData", obj("guideEntryData", obj("guideEntryId", browseId)),
                "badges", obj("liveBroadcasting", live)));
    }

    /**
     * The guide: items[0] the main section; signed in, items[1] the subscribed channels
     * (guideSubscriptionsSectionRenderer; past 7 channels the rest sit in a trailing
     * guideCollapsibleEntryRenderer whose expandableItems end with a "Show fewer" entry); signed
     * out, items[1] a sign-in promo. Answers both GuideRequest and SubscriptionsRequest.
     */
    static JsonObject guide(Req r) {
        final State s = r.state;
        final JsonObject main = obj("guideSectionRenderer", obj("items", arr(
                guideEntry("Home", "FEwhat_to_watch", null, false),
                guideEntry("Trending", "FEtrending", null, false),
                guideEntry("Subscriptions", "FEsubscriptions", null, false))));
        if (!r.signedIn()) {
            return obj("items", arr(main, obj("guideSigninPromoRenderer", obj("actionText", text("Sign in")))));
        }
        final JsonArray channels = new JsonArray();
        for (final String id : s.account.subscriptions) {
            final State.Channel c = s.channel(id);
            if (c != null) {
                final boolean live = s.videos.stream().anyMatch(v -> v.live && c.id.equals(v.channel));
                channels.add(guideEntry(c.name, c.id, Renderers.avatar(r, c.id), live));
            }
        }
        final JsonArray items = new JsonArray();
        for (int i = 0; i < channels.size(); i++) {
            if (i < GUIDE_VISIBLE || channels.size() == GUIDE_VISIBLE + 1) {
                items.add(channels.get(i));
            }
        }
        if (items.size() < channels.size()) {
            final JsonArray rest = new JsonArray();
            for (int i = GUIDE_VISIBLE; i < channels.size(); i++) {
                rest.add(channels.get(i));
            }
            rest.add(obj("guideEntryRenderer", obj("formattedTitle", text("Show fewer"))));
            items.add(obj("guideCollapsibleEntryRenderer", obj(
                    "expanderItem", obj("guideEntryRenderer", obj("formattedTitle",
                            text("Show " + (channels.size() - GUIDE_VISIBLE) + " more"))),
                    "expandableItems", rest)));
        }
        return obj("items", arr(main, obj("guideSubscriptionsSectionRenderer", obj(
                "formattedTitle", text("Subscriptions"), "items", items))));
    }

    /** actions[0].openPopupAction.popup.multiPageMenuRenderer.header.activeAccountHeaderRenderer. */
    static JsonObject accountMenu(Req r) {
        r.needSignIn();
        final State.Account a = r.state.account;
        final JsonObject header = obj("activeAccountHeaderRenderer", obj(
                "accountName", text(a.name),
                "email", a.email == null ? null : text(a.email),
                "accountPhoto", Renderers.avatar(r, a.channelId)));
        // The sections array is always empty here, whereas InnerTube's account menu lists entries
        // such as switching account and signing out.
        return obj("actions", arr(obj("openPopupAction", obj("popupType", "DROPDOWN", "popup",
                obj("multiPageMenuRenderer", obj("header", header, "sections", arr()))))));
    }

    static JsonObject subscribe(Req r, boolean subscribe) {
        r.needSignIn();
        final State s = r.state;
        final List<String> ids = r.strings("channelIds");
        if (ids.isEmpty()) {
            throw new Req.Fail(400, "INVALID_ARGUMENT", "Missing channelIds");
        }
        final JsonArray actions = new JsonArray();
        for (final String id : ids) {
            final State.Channel c = s.channel(id);
            if (c == null) {
                throw new Req.Fail(404, "NOT_FOUND", "No channel " + id);
            }
            if (subscribe && !s.account.subscriptions.contains(id)) {
                s.account.subscriptions.add(id);
                c.subscribers++;
            } else if (!subscribe && s.account.subscriptions.remove(id)) {
                c.subscribers = Math.max(0, c.subscribers - 1);
            }
            actions.add(obj("updateSubscribeButtonAction", obj("subscribed", subscribe, "channelId", id)));
        }
        return obj("actions", actions);
    }

    /** like/like and like/removelike with target.playlistId: save / unsave a playlist to the library. */
    static JsonObject like(Req r, boolean like) {
        r.needSignIn();
        final JsonElement target = r.body().get("target");
        // Only a playlist target is read, so a like/like call with target.videoId fails here with
        // INVALID_ARGUMENT; InnerTube's like endpoints also like and unlike videos by their video
        // id.
        final String id = target != null && target.isJsonObject() ? Json.str(target.getAsJsonObject(), "playlistId") : null;
        if (id == null) {
            throw new Req.Fail(400, "INVALID_ARGUMENT", "Missing target.playlistId");
        }
        final State.Playlist p = Browse.visiblePlaylist(r, id);
        final List<String> saved = r.state.account.savedPlaylists;
        if (like && !saved.contains(p.id)) {
            saved.add(p.id);
        } else if (!like) {
            saved.remove(p.id);
        }
        return obj("actions", arr());
    }

    private static JsonObject toast(String message) {
        return obj("openPopupAction", obj("popupType", "TOAST", "popup",
                obj("notificationActionRenderer", obj("responseText", runs(message)))));
    }

    /** A playlist the signed-in account may change: WL or its own. */
    private static State.Playlist ownPlaylist(Req r, String id) {
        r.needSignIn();
        final State.Playlist p = r.state.playlist(id);
        if (p == null) {
            throw new Req.Fail(404, "NOT_FOUND", "No playlist " + id);
        }
        if (!Objects.equals(p.owner, r.state.account.channelId)) {
            throw new Req.Fail(403, "PERMISSION_DENIED", "Not the owner of playlist " + id);
        }
        return p;
    }

    /**
     * browse/edit_playlist: playlistId + actions[] of {action: ACTION_ADD_VIDEO, addedVideoId},
     * {action: ACTION_REMOVE_VIDEO, setVideoId} or {action: ACTION_REMOVE_VIDEO_BY_VIDEO_ID,
     * removedVideoId}. A video's setVideoId is its video id.
     */
    static JsonObject editPlaylist(Req r) {
        final State.Playlist p = ownPlaylist(r, r.need("playlistId"));
        final JsonElement actions = r.body().get("actions");
        if (actions == null || !actions.isJsonArray() || actions.getAsJsonArray().isEmpty()) {
            throw new Req.Fail(400, "INVALID_ARGUMENT", "Missing actions");
        }
        final JsonArray results = new JsonArray();
        String message = null;
        for (final JsonElement e : actions.getAsJsonArray()) {
            final JsonObject a = e.getAsJsonObject();
            final String action = String.valueOf(Json.str(a, "action"));
            switch (action) {
                case "ACTION_ADD_VIDEO": {
                    final String videoId = Json.str(a, "addedVideoId");
                    if (r.state.video(videoId) == null) {
                        throw new Req.Fail(404, "NOT_FOUND", "No video " + videoId);
                    }
                    if (!p.videos.contains(videoId)) {
                        p.videos.add(videoId);
                    }
                    // InnerTube gives each playlist entry its own setVideoId, distinct from the
                    // video id; here the two are equal, so ACTION_REMOVE_VIDEO and
                    // ACTION_REMOVE_VIDEO_BY_VIDEO_ID remove the same entry.
                    results.add(obj("playlistEditVideoAddedResultData", obj("videoId", videoId, "setVideoId", videoId)));
                    message = "Saved to " + p.title;
                    break;
                }
                case "ACTION_REMOVE_VIDEO":
                    p.videos.remove(Json.str(a, "setVideoId"));
                    message = "Removed from " + p.title;
                    break;
                case "ACTION_REMOVE_VIDEO_BY_VIDEO_ID":
                    p.videos.remove(Json.str(a, "removedVideoId"));
                    message = "Removed from " + p.title;
                    break;
                default:
                    throw new Req.Fail(400, "INVALID_ARGUMENT", "Unknown action " + action);
            }
        }
        return obj("status", "STATUS_SUCCEEDED", "playlistEditResults", results, "actions", arr(toast(message)));
    }

    /** playlist/create: title, videoIds[], optional privacyStatus (default PRIVATE). */
    static JsonObject createPlaylist(Req r) {
        r.needSignIn();
        final State s = r.state;
        final State.Playlist p = new State.Playlist();
        p.id = "PL" + UUID.randomUUID().toString().replace("-", "");
        p.title = r.need("title").trim();
        if (p.title.isEmpty()) {
            throw new Req.Fail(400, "INVALID_ARGUMENT", "Empty title");
        }
        final String privacy = r.str("privacyStatus");
        p.privacy = privacy != null ? privacy : "PRIVATE";
        p.owner = s.account.channelId;
        for (final String id : r.strings("videoIds")) {
            if (s.video(id) != null && !p.videos.contains(id)) {
                p.videos.add(id);
            }
        }
        s.playlists.add(p);
        final JsonObject guide = obj("addToGuideSectionAction", obj("items", arr(obj("guideEntryRenderer", obj(
                "formattedTitle", text(p.title),
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", "VL" + p.id)),
                "entryData", obj("guideEntryData", obj("guideEntryId", p.id)))))));
        return obj("playlistId", p.id, "actions", arr(toast("Playlist created"), guide));
    }

    static JsonObject deletePlaylist(Req r) {
        final State.Playlist p = ownPlaylist(r, r.need("playlistId"));
        if ("WL".equals(p.id)) {
            throw new Req.Fail(400, "INVALID_ARGUMENT", "Watch later cannot be deleted");
        }
        r.state.playlists.remove(p);
        r.state.account.savedPlaylists.remove(p.id);
        return obj();
    }

    /**
     * playlist/get_add_to_playlist: contents[0].addToPlaylistRenderer.playlists[] of
     * playlistAddToOptionRenderer (watch later and the account's playlists), each with
     * containsSelectedVideos ALL / SOME / NONE for the videoIds asked about and the add / remove
     * edit endpoints whose actions the app sends back to browse/edit_playlist.
     */
    static JsonObject addToPlaylistOptions(Req r) {
        r.needSignIn();
        final State s = r.state;
        final List<String> videoIds = r.strings("videoIds");
        final JsonArray options = new JsonArray();
        final List<State.Playlist> lists = new ArrayList<>();
        lists.add(s.playlist("WL"));
        s.playlists.stream().filter(p -> Objects.equals(p.owner, s.account.channelId)).forEach(lists::add);
        for (final State.Playlist p : lists) {
            final long held = videoIds.stream().filter(p.videos::contains).count();
            final String contains = held == 0 ? "NONE" : held == videoIds.size() ? "ALL" : "SOME";
            final JsonArray add = new JsonArray();
            final JsonArray remove = new JsonArray();
            for (final String id : videoIds) {
                add.add(obj("addedVideoId", id, "action", "ACTION_ADD_VIDEO"));
                remove.add(obj("removedVideoId", id, "action", "ACTION_REMOVE_VIDEO_BY_VIDEO_ID"));
            }
            options.add(obj("playlistAddToOptionRenderer", obj(
                    "playlistId", p.id,
                    "title", text(p.title),
                    "privacy", p.privacy,
                    "privacyIcon", obj("iconType", "PRIVATE".equals(p.privacy) ? "PRIVACY_PRIVATE"
                            : "UNLISTED".equals(p.privacy) ? "PRIVACY_UNLISTED" : "PRIVACY_PUBLIC"),
                    "containsSelectedVideos", contains,
                    "addToPlaylistServiceEndpoint", obj("playlistEditEndpoint", obj("playlistId", p.id, "actions", add)),
                    "removeFromPlaylistServiceEndpoint", obj("playlistEditEndpoint", obj("playlistId", p.id,
                            "actions", remove)))));
        }
        return obj("contents", arr(obj("addToPlaylistRenderer", obj("playlists", options))));
    }

    /** feedback: feedbackTokens[]; the history page's token clears the watch history. */
    static JsonObject feedback(Req r) {
        final JsonArray responses = new JsonArray();
        for (final String token : r.strings("feedbackTokens")) {
            final boolean clear = Browse.CLEAR_HISTORY_TOKEN.equals(token);
            if (clear) {
                r.needSignIn();
                r.state.account.history.clear();
            }
            // Only the history-clearing token does anything here; any other token is answered with
            // isProcessed false and changes nothing, whereas InnerTube acts on other feedback
            // tokens as well, such as marking a video as not interesting.
            responses.add(obj("isProcessed", clear));
        }
        return obj("feedbackResponses", responses);
    }
}
