/* Stand-in for the InnerTube API (not reachable here): the "browse" endpoint (home, trending,
 * subscriptions feed, history, library, subscribed channels, channel pages and their tabs, playlist
 * pages, account overview) and its continuation pages. A continuation token is the base64 of
 * "<list key>|<offset>", so every page is computed again from the current state. */
package innertube;

import static innertube.Json.arr;
import static innertube.Json.obj;
import static innertube.Json.runs;
import static innertube.Json.text;
import static innertube.Renderers.feedHeader;
import static innertube.Renderers.gridSection;
import static innertube.Renderers.tab;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

final class Browse {
    /** The token in the history page's "clear all" button; the feedback endpoint takes it. */
    static final String CLEAR_HISTORY_TOKEN = "clear-watch-history";

    /** Channel tabs as the page lists them: tab key, title. */
    private static final String[][] CHANNEL_TABS = {
            {"videos", "Videos"}, {"shorts", "Shorts"}, {"live", "Live"}, {"playlists", "Playlists"},
            {"channels", "Channels"}};

    private Browse() {
    }

    static JsonObject browse(Req r) {
        final String continuation = r.str("continuation");
        if (continuation != null) {
            return continuation(r, continuation);
        }
        final String id = r.need("browseId");
        switch (id) {
            case "FEwhat_to_watch":
                return feed(r, "home", "Home");
            case "FEsubscriptions":
                return feed(r, "subs", "Subscriptions");
            case "FEtrending":
                return trending(r);
            case "FEhistory":
                return history(r);
            case "FElibrary":
                return grid(r, "library", "Library");
            case "FEchannels":
                return grid(r, "channels", "Channels");
            case "SPaccount_overview":
                return accountOverview(r);
            default:
                if (id.startsWith("VL")) {
                    return playlist(r, id.substring(2));
                }
                return channel(r, id, channelTab(r.str("params")));
        }
    }

    // ---- paging ----

    static String token(String key, int offset) {
        return Json.b64(key + "|" + offset);
    }

    /** One page of a list, with a continuation item at its end when more follow. */
    static JsonArray page(Req r, String key, int offset) {
        final List<JsonObject> all = items(r, key);
        final int size = Math.max(1, r.state.pageSize);
        final JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + size); i++) {
            page.add(all.get(i));
        }
        if (offset + size < all.size()) {
            page.add(Renderers.continuation(token(key, offset + size)));
        }
        return page;
    }

    /** Every item of a list, as the list's page holds it. */
    static List<JsonObject> items(Req r, String key) {
        final State s = r.state;
        final String[] k = key.split("\\|", 3);
        switch (k[0]) {
            case "home":
                return s.videos.stream().map(v -> Renderers.richVideo(r, v)).collect(Collectors.toList());
            case "subs":
                r.needSignIn();
                return s.videos.stream().filter(v -> s.account.subscriptions.contains(v.channel))
                        .sorted(State.newestFirst()).map(v -> Renderers.richVideo(r, v)).collect(Collectors.toList());
            case "history":
                r.needSignIn();
                return s.videos(s.account.history).stream()
                        .map(v -> obj("videoRenderer", Renderers.videoRenderer(r, v))).collect(Collectors.toList());
            case "library":
                r.needSignIn();
                return s.library().stream()
                        .map(p -> obj("gridPlaylistRenderer", Renderers.playlistRenderer(r, p))).collect(Collectors.toList());
            case "channels":
                r.needSignIn();
                return s.account.subscriptions.stream().map(s::channel).filter(Objects::nonNull)
                        .map(c -> obj("gridChannelRenderer", Renderers.channelRenderer(r, c))).collect(Collectors.toList());
            case "ch":
                return channelItems(r, channelOrFail(s, k[1]), k[2]);
            case "pl":
                return playlistItems(r, visiblePlaylist(r, k[1]));
            case "search":
                return Search.items(r, k[1], k[2]);
            default:
                throw new Req.Fail(400, "INVALID_ARGUMENT", "Unknown continuation");
        }
    }

    static JsonObject continuation(Req r, String token) {
        final byte[] raw = Json.unb64(token);
        final String decoded = raw == null ? "" : new String(raw, StandardCharsets.UTF_8);
        final int bar = decoded.lastIndexOf('|');
        final int offset;
        try {
            offset = Integer.parseInt(decoded.substring(bar + 1));
        } catch (RuntimeException e) {
            throw new Req.Fail(400, "INVALID_ARGUMENT", "Bad continuation token");
        }
        final String key = decoded.substring(0, bar);
        JsonArray items = page(r, key, offset);
        if (key.equals("history") || key.startsWith("search|")) {
            items = sections(items);
        }
        final JsonArray actions = arr(obj("appendContinuationItemsAction", obj("continuationItems", items)));
        final JsonObject answer = obj("onResponseReceivedActions", actions);
        if (key.startsWith("ch|")) {
            answer.add("metadata", channelMetadata(r, channelOrFail(r.state, key.split("\\|")[1])));
        } else if (key.startsWith("search|")) {
            answer.add("onResponseReceivedCommands", actions);
        }
        return answer;
    }

    /** Page items wrapped in one itemSectionRenderer, the continuation item after it. */
    static JsonArray sections(JsonArray page) {
        final JsonArray inner = new JsonArray();
        JsonObject continuation = null;
        for (final var e : page) {
            if (e.getAsJsonObject().has("continuationItemRenderer")) {
                continuation = e.getAsJsonObject();
            } else {
                inner.add(e);
            }
        }
        final JsonArray out = arr(obj("itemSectionRenderer", obj("contents", inner)));
        if (continuation != null) {
            out.add(continuation);
        }
        return out;
    }

    private static JsonObject twoColumn(JsonObject... tabs) {
        return obj("twoColumnBrowseResultsRenderer", obj("tabs", arr((Object[]) tabs)));
    }

    // ---- pages ----

    /** Home / subscriptions: richGridRenderer of richItemRenderer videos. */
    private static JsonObject feed(Req r, String key, String title) {
        final JsonObject grid = obj("richGridRenderer", obj("contents", page(r, key, 0)));
        return obj("header", feedHeader(title), "contents", twoColumn(tab(title, true, null, null, grid)));
    }

    /** Library / subscribed channels: sectionList > itemSection > gridRenderer items. */
    private static JsonObject grid(Req r, String key, String title) {
        return obj("header", feedHeader(title), "contents", twoColumn(tab(title, true, null, null,
                gridSection(page(r, key, 0)))));
    }

    private static JsonObject history(Req r) {
        final JsonObject content = obj("sectionListRenderer", obj("contents", sections(page(r, "history", 0))));
        final JsonObject clear = obj("buttonRenderer", obj("text", runs("Clear all watch history"),
                "navigationEndpoint", obj("confirmDialogEndpoint", obj("content", obj("confirmDialogRenderer", obj(
                        "title", text("Clear watch history?"),
                        "confirmEndpoint", obj("feedbackEndpoint", obj("feedbackToken", CLEAR_HISTORY_TOKEN))))))));
        final JsonObject two = twoColumn(tab("History", true, null, null, content));
        two.getAsJsonObject("twoColumnBrowseResultsRenderer").add("secondaryContents",
                obj("browseFeedActionsRenderer", obj("contents", arr(clear))));
        return obj("header", feedHeader("History"), "contents", two);
    }

    /** Explore: tabs Now / Music / Gaming / Movies; the one the params name holds a shelf of videos. */
    private static JsonObject trending(Req r) {
        final String category = category(r.str("params"));
        final String[][] tabs = {{"", "Now"}, {"music", "Music"}, {"gaming", "Gaming"}, {"trailers", "Movies"}};
        int selected = 0;
        for (int i = 1; i < tabs.length; i++) {
            if (tabs[i][0].equalsIgnoreCase(category)) {
                selected = i;
            }
        }
        final String wanted = selected == 0 ? category : tabs[selected][0];
        final JsonArray videos = new JsonArray();
        r.state.videos.stream()
                .filter(v -> wanted.isEmpty() || wanted.equalsIgnoreCase(v.category))
                .sorted(Comparator.comparingLong((State.Video v) -> v.views).reversed())
                .forEach(v -> videos.add(obj("videoRenderer", Renderers.videoRenderer(r, v))));
        final JsonObject shelf = obj("sectionListRenderer", obj("contents", arr(obj("itemSectionRenderer", obj(
                "contents", arr(obj("shelfRenderer", obj("title", text(tabs[selected][1]),
                        "content", obj("expandedShelfContentsRenderer", obj("items", videos))))))))));
        final JsonObject[] tabObjects = new JsonObject[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            tabObjects[i] = tab(tabs[i][1], i == selected, "FEtrending", null, i == selected ? shelf : null);
        }
        return obj("header", feedHeader("Trending"), "contents", twoColumn(tabObjects));
    }

    /**
     * Category from FEtrending's params: base64 protobuf whose text is e.g. "ytma_charts" (music),
     * "gaming_corpus_most_popular" (gaming), "trailers"; "" for none (the "Now" tab).
     */
    static String category(String params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        final byte[] b = Json.unb64(params);
        String name = params;
        if (b != null) {
            // the longest run of printable characters
            String best = "";
            final StringBuilder run = new StringBuilder();
            for (final byte x : b) {
                if (x >= 0x21 && x < 0x7f) {
                    run.append((char) x);
                } else {
                    run.setLength(0);
                }
                if (run.length() > best.length()) {
                    best = run.toString();
                }
            }
            if (best.length() >= 3) {
                name = best;
            }
        }
        name = name.toLowerCase(Locale.ROOT);
        if (name.contains("ytma") || name.contains("music")) {
            return "music";
        } else if (name.contains("gaming")) {
            return "gaming";
        } else if (name.contains("trailer") || name.contains("movie")) {
            return "trailers";
        }
        return name;
    }

    /** Tab from a channel browse's params (base64 protobuf 0x12 len name ...), or a plain name. */
    static String channelTab(String params) {
        if (params == null || params.isEmpty()) {
            return "videos";
        }
        final byte[] b = Json.unb64(params);
        String name = params;
        if (b != null && b.length > 2 && b[0] == 0x12 && b[1] > 0 && b[1] <= b.length - 2) {
            name = new String(b, 2, b[1], StandardCharsets.ISO_8859_1);
        }
        switch (name.toLowerCase(Locale.ROOT)) {
            case "shorts":
                return "shorts";
            case "streams":
            case "live":
                return "live";
            case "playlists":
                return "playlists";
            case "channels":
                return "channels";
            default:
                return "videos";
        }
    }

    private static State.Channel channelOrFail(State s, String id) {
        final State.Channel c = s.channel(id);
        if (c == null) {
            throw new Req.Fail(404, "NOT_FOUND", "No channel " + id);
        }
        return c;
    }

    static JsonObject channelMetadata(Req r, State.Channel c) {
        // YouTube's channelMetadataRenderer carries more fields, such as keywords and an RSS feed
        // URL; this one has only these five: title, description, externalId, channelUrl and
        // avatar.
        return obj("channelMetadataRenderer", obj("title", c.name, "description", c.description,
                "externalId", c.id, "channelUrl", "https://www.youtube.com/channel/" + c.id,
                "avatar", Renderers.avatar(r, c.id)));
    }

    private static List<JsonObject> channelItems(Req r, State.Channel c, String tab) {
        final State s = r.state;
        final List<String> ids = s.tab(c, tab);
        final List<JsonObject> items = new ArrayList<>();
        for (final String id : ids) {
            switch (tab) {
                case "playlists": {
                    final State.Playlist p = s.playlist(id);
                    if (p != null) {
                        items.add(obj("gridPlaylistRenderer", Renderers.playlistRenderer(r, p)));
                    }
                    break;
                }
                case "channels": {
                    final State.Channel other = s.channel(id);
                    if (other != null) {
                        items.add(obj("gridChannelRenderer", Renderers.channelRenderer(r, other)));
                    }
                    break;
                }
                default: {
                    final State.Video v = s.video(id);
                    if (v != null) {
                        items.add(tab.equals("shorts") ? Renderers.richShort(r, v) : Renderers.richVideo(r, v));
                    }
                }
            }
        }
        return items;
    }

    /** A channel page: c4TabbedHeaderRenderer, metadata and the tabs, the asked one holding its first page. */
    private static JsonObject channel(Req r, String channelId, String selectedTab) {
        final State.Channel c = channelOrFail(r.state, channelId);
        final JsonObject[] tabs = new JsonObject[CHANNEL_TABS.length];
        for (int i = 0; i < CHANNEL_TABS.length; i++) {
            final String key = CHANNEL_TABS[i][0];
            JsonObject content = null;
            if (key.equals(selectedTab)) {
                final JsonArray page = page(r, "ch|" + c.id + "|" + key, 0);
                content = key.equals("playlists") || key.equals("channels") ? gridSection(page)
                        : obj("richGridRenderer", obj("contents", page));
            }
            final String name = key.equals("live") ? "streams" : key;
            tabs[i] = tab(CHANNEL_TABS[i][1], key.equals(selectedTab), c.id,
                    Json.b64("\u0012" + (char) name.length() + name), content);
        }
        final JsonObject header = obj("c4TabbedHeaderRenderer", obj(
                "channelId", c.id,
                "title", c.name,
                "avatar", Renderers.avatar(r, c.id),
                "banner", Renderers.banner(r, c),
                "subscriberCountText", text(Json.subscribers(c.subscribers)),
                "subscribeButton", Renderers.subscribeButton(r, c.id),
                "navigationEndpoint", Renderers.channelEndpoint(c.id)));
        return obj("header", header, "metadata", channelMetadata(r, c), "contents", twoColumn(tabs));
    }

    /** A playlist the requester may see: WL and private ones only for the signed-in owner. */
    static State.Playlist visiblePlaylist(Req r, String id) {
        final State.Playlist p = r.state.playlist(id);
        if ("WL".equals(id)) {
            r.needSignIn();
        }
        if (p == null || "PRIVATE".equals(p.privacy) && !isOwn(r, p)) {
            throw new Req.Fail(404, "NOT_FOUND", "No playlist " + id);
        }
        return p;
    }

    static boolean isOwn(Req r, State.Playlist p) {
        return r.signedIn() && Objects.equals(p.owner, r.state.account.channelId);
    }

    private static List<JsonObject> playlistItems(Req r, State.Playlist p) {
        final List<JsonObject> items = new ArrayList<>();
        int index = 1;
        for (final State.Video v : r.state.videos(p.videos)) {
            final JsonObject renderer = Renderers.videoRenderer(r, v);
            renderer.add("index", text(Integer.toString(index++)));
            renderer.addProperty("setVideoId", v.id);
            renderer.addProperty("isPlayable", true);
            items.add(obj("playlistVideoRenderer", renderer));
        }
        return items;
    }

    /** A playlist page: playlistHeaderRenderer (privacy, isEditable, saveButton) and playlistVideoRenderer items. */
    private static JsonObject playlist(Req r, String id) {
        final State.Playlist p = visiblePlaylist(r, id);
        final int count = r.state.videos(p.videos).size();
        final boolean own = isOwn(r, p);
        final boolean saved = r.signedIn() && r.state.account.savedPlaylists.contains(p.id);
        final JsonObject header = obj("playlistHeaderRenderer", obj(
                "playlistId", p.id,
                "title", text(p.title),
                "numVideosText", runs(Integer.toString(count), count == 1 ? " video" : " videos"),
                "ownerText", Renderers.byline(r, p.owner),
                "descriptionText", p.description == null ? null : text(p.description),
                "privacy", p.privacy,
                "isEditable", own,
                "saveButton", own ? null : obj("toggleButtonRenderer", obj("isToggled", saved))));
        final JsonObject list = obj("playlistVideoListRenderer", obj("playlistId", p.id, "isEditable", own,
                "contents", page(r, "pl|" + p.id, 0)));
        final JsonObject content = obj("sectionListRenderer", obj("contents", arr(obj("itemSectionRenderer",
                obj("contents", arr(list))))));
        return obj("header", header,
                "metadata", obj("playlistMetadataRenderer", obj("title", p.title)),
                "contents", twoColumn(tab("Playlist", true, "VL" + p.id, null, content)));
    }

    /** Account overview: the e-mail is the second run of pageIntroductionRenderer.bodyText. */
    private static JsonObject accountOverview(Req r) {
        r.needSignIn();
        final State.Account a = r.state.account;
        final JsonObject intro = obj("pageIntroductionRenderer", obj(
                "pageTitle", text(a.name),
                "headerText", text("Account"),
                "bodyText", runs("You are signed in as ", a.email)));
        final JsonObject content = obj("sectionListRenderer", obj("contents", arr(obj("itemSectionRenderer",
                obj("contents", arr(intro))))));
        return obj("contents", twoColumn(tab("Account", true, "SPaccount_overview", null, content)));
    }
}
