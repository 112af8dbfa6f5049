/* Stand-in for the InnerTube API (not reachable here): "search" (query + filter params, with
 * continuation pages) and the search suggestions GET, both matched against the state's video and
 * playlist titles and channel names. */
package innertube;

import static innertube.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Stream;

final class Search {
    private Search() {
    }

    /**
     * Filter from the params: "" (all), "videos", "channels" or "playlists"; the params are the
     * base64 protobuf {2: {2: type}} (EgIQAQ== videos, EgIQAg== channels, EgIQAw== playlists) or
     * one of those words.
     */
    static String filter(String params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        final String word = params.toLowerCase(Locale.ROOT);
        for (final String f : new String[] {"videos", "channels", "playlists"}) {
            if (f.equals(word) || f.equals(word + "s")) {
                return f;
            }
        }
        final byte[] b = Json.unb64(params);
        if (b != null) {
            for (int i = 0; i + 1 < b.length; i++) {
                if (b[i] == 0x10 && b[i + 1] >= 1 && b[i + 1] <= 3) {
                    return new String[] {"videos", "channels", "playlists"}[b[i + 1] - 1];
                }
            }
        }
        return "";
    }

    /** Every word of the query is in the text (case-insensitive). */
    private static boolean matches(String text, String query) {
        if (text == null) {
            return false;
        }
        final String t = text.toLowerCase(Locale.ROOT);
        final String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return Stream.of(words).allMatch(t::contains);
    }

    /** Results: matching channels (by name), videos (by title), public playlists (by title). */
    static List<JsonObject> items(Req r, String filter, String query) {
        final State s = r.state;
        final List<JsonObject> items = new ArrayList<>();
        if (query.trim().isEmpty()) {
            return items;
        }
        if (filter.isEmpty() || filter.equals("channels")) {
            s.channels.stream().filter(c -> matches(c.name, query))
                    .forEach(c -> items.add(obj("channelRenderer", Renderers.channelRenderer(r, c))));
        }
        if (filter.isEmpty() || filter.equals("videos")) {
            s.videos.stream().filter(v -> matches(v.title, query))
                    .forEach(v -> items.add(obj("videoRenderer", Renderers.videoRenderer(r, v))));
        }
        if (filter.isEmpty() || filter.equals("playlists")) {
            s.playlists.stream().filter(p -> "PUBLIC".equals(p.privacy) && matches(p.title, query))
                    .forEach(p -> items.add(obj("playlistRenderer", Renderers.playlistRenderer(r, p))));
        }
        return items;
    }

    /**
     * search: query, params -> contents.twoColumnSearchResultsRenderer.primaryContents
     * .sectionListRenderer.contents = [itemSectionRenderer {contents: results}, continuationItemRenderer?].
     */
    static JsonObject search(Req r) {
        final String continuation = r.str("continuation");
        if (continuation != null) {
            return Browse.continuation(r, continuation);
        }
        final String query = r.need("query");
        final String key = "search|" + filter(r.str("params")) + "|" + query;
        final JsonArray contents = Browse.sections(Browse.page(r, key, 0));
        return obj("estimatedResults", Integer.toString(items(r, filter(r.str("params")), query).size()),
                "contents", obj("twoColumnSearchResultsRenderer", obj("primaryContents",
                        obj("sectionListRenderer", obj("contents", contents)))));
    }

    /** GET complete/search?q=prefix: JSON array of titles / channel names with a word starting with it. */
    static JsonArray suggestions(Req r) {
        final String q = r.query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
        final Set<String> out = new LinkedHashSet<>();
        if (!q.isEmpty()) {
            final List<String> names = new ArrayList<>();
            r.state.channels.forEach(c -> names.add(c.name));
            r.state.videos.forEach(v -> names.add(v.title));
            r.state.playlists.stream().filter(p -> "PUBLIC".equals(p.privacy)).forEach(p -> names.add(p.title));
            for (final String name : names) {
                final String n = name.toLowerCase(Locale.ROOT);
                if (n.startsWith(q) || n.contains(" " + q)) {
                    out.add(name);
                }
            }
        }
        final JsonArray a = new JsonArray();
        out.stream().limit(10).forEach(a::add);
        return a;
    }
}
