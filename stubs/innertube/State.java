/* Stand-in for the InnerTube API (not reachable here): the server's state (videos, channels,
 * playlists, the account with its subscriptions, history, watch later and saved playlists), loaded
 * from a JSON data file and changed in memory by the requests that change it. */
package innertube;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** The whole data file; fields are public so that tests can look at (and change) the state. */
public class State {
    /** Items per page of every paged list (continuations). */
    public int pageSize = 10;
    public List<Video> videos = new ArrayList<>();
    public List<Channel> channels = new ArrayList<>();
    public List<Playlist> playlists = new ArrayList<>();
    public Account account = new Account();

    public static class Video {
        /** 11 characters of [A-Za-z0-9_-], as in watch URLs. */
        public String id;
        public String title;
        /** Channel id (UC...). */
        public String channel;
        public long views;
        /** Seconds ("253") or "m:ss" / "h:mm:ss". */
        public String length;
        /** ISO date or date-time ("2024-05-01", "2024-05-01T10:00:00Z"). */
        public String published;
        /** e.g. "music", "gaming", "trailers" (Explore's categories). */
        public String category;
        public String description;
        /** A live stream that is on air now. */
        public boolean live;

        public long seconds() {
            if (length == null || length.isEmpty()) {
                return 0;
            }
            long s = 0;
            for (final String part : length.split(":")) {
                s = s * 60 + Long.parseLong(part.trim());
            }
            return s;
        }

        public Instant publishedAt() {
            if (published == null || published.isEmpty()) {
                return null;
            }
            return published.length() <= 10
                    ? LocalDate.parse(published).atStartOfDay(ZoneOffset.UTC).toInstant()
                    : OffsetDateTime.parse(published).toInstant();
        }
    }

    public static class Channel {
        public String id;
        public String name;
        public long subscribers;
        /** Avatar / banner URLs; absolute, or relative to the server (default: a generated image). */
        public String avatar;
        public String banner;
        public String description;
        /** Content of the channel page's tabs (ids); absent lists are derived, see State.tab. */
        public Tabs tabs = new Tabs();
    }

    public static class Tabs {
        public List<String> videos;
        public List<String> shorts;
        public List<String> live;
        public List<String> playlists;
        public List<String> channels;
    }

    public static class Playlist {
        public String id;
        public String title;
        /** PUBLIC, UNLISTED or PRIVATE. */
        public String privacy = "PUBLIC";
        /** Channel id of the owner; the account's channelId for the account's own playlists. */
        public String owner;
        public String description;
        public List<String> videos = new ArrayList<>();
    }

    public static class Account {
        public String name;
        public String email;
        public String password;
        public String avatar;
        /** The account's own channel id: owner of its playlists. */
        public String channelId = "UC_account_channel_00000";
        /** Subscribed channel ids. */
        public List<String> subscriptions = new ArrayList<>();
        /** Watched video ids, newest first. */
        public List<String> history = new ArrayList<>();
        public List<String> watchLater = new ArrayList<>();
        /** Other channels' playlists saved to the library. */
        public List<String> savedPlaylists = new ArrayList<>();
    }

    public static State load(Path dataFile) throws IOException {
        return parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    public static State parse(String json) {
        final State s = new Gson().fromJson(json, State.class);
        for (final Channel c : s.channels) {
            if (c.tabs == null) {
                c.tabs = new Tabs();
            }
        }
        for (final Playlist p : s.playlists) {
            if (p.videos == null) {
                p.videos = new ArrayList<>();
            }
        }
        if (s.account == null) {
            s.account = new Account();
        }
        return s;
    }

    public Video video(String id) {
        return videos.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null);
    }

    public Channel channel(String id) {
        return channels.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    /** Playlist by id; "WL" is the account's watch later list. */
    public Playlist playlist(String id) {
        if ("WL".equals(id)) {
            final Playlist wl = new Playlist();
            wl.id = "WL";
            wl.title = "Watch later";
            wl.privacy = "PRIVATE";
            wl.owner = account.channelId;
            wl.videos = account.watchLater;
            return wl;
        }
        return playlists.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    public String channelName(String channelId) {
        final Channel c = channel(channelId);
        if (c != null) {
            return c.name;
        }
        return Objects.equals(channelId, account.channelId) ? account.name : channelId;
    }

    public List<Video> videos(List<String> ids) {
        return ids.stream().map(this::video).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** Newest first; videos without a date last. */
    public static Comparator<Video> newestFirst() {
        return Comparator.comparing(Video::publishedAt, Comparator.nullsFirst(Comparator.<Instant>naturalOrder()))
                .reversed();
    }

    /**
     * Ids in a channel tab (videos, shorts, live, playlists, channels). Given lists are used as
     * they are; without one, "videos" is the channel's videos not in its shorts/live lists (newest
     * first), "playlists" its public playlists, the others empty.
     */
    public List<String> tab(Channel c, String tab) {
        final Tabs t = c.tabs;
        switch (tab) {
            case "videos":
                if (t.videos != null) {
                    return t.videos;
                }
                return videos.stream()
                        .filter(v -> c.id.equals(v.channel))
                        .filter(v -> t.shorts == null || !t.shorts.contains(v.id))
                        .filter(v -> t.live == null || !t.live.contains(v.id))
                        .sorted(newestFirst())
                        .map(v -> v.id).collect(Collectors.toList());
            case "shorts":
                return t.shorts != null ? t.shorts : new ArrayList<>();
            case "live":
                return t.live != null ? t.live : new ArrayList<>();
            case "playlists":
                if (t.playlists != null) {
                    return t.playlists;
                }
                return playlists.stream()
                        .filter(p -> c.id.equals(p.owner) && "PUBLIC".equals(p.privacy))
                        .map(p -> p.id).collect(Collectors.toList());
            case "channels":
                return t.channels != null ? t.channels : new ArrayList<>();
            default:
                throw new IllegalArgumentException(tab);
        }
    }

    /** The account's own playlists followed by the saved ones. */
    public List<Playlist> library() {
        final List<Playlist> list = playlists.stream()
                .filter(p -> Objects.equals(p.owner, account.channelId)).collect(Collectors.toList());
        account.savedPlaylists.stream().map(this::playlist)
                .filter(p -> p != null && !list.contains(p)).forEach(list::add);
        return list;
    }

    /** Puts the video at the front of the watch history. */
    public void recordWatched(String videoId) {
        account.history.remove(videoId);
        account.history.add(0, videoId);
    }
}
