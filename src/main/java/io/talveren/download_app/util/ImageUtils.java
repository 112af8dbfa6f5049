/*
 * Each public loader picks one URL from an image list by a target height, then load tags the view
 * with that URL and either shows a cached bitmap at once or shows the placeholder and queues the
 * download on a three-thread pool. The worker fetches and decodes the bytes, stores the bitmap in
 * the shared cache and posts to the main thread, where the tag check decides whether the view
 * still wants it. Because load touches the view directly, callers run it on the main thread.
 */
package io.talveren.download_app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import io.talveren.download_app.R;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.Image;

/**
 * Loads thumbnails, avatars and banners into image views: plain HTTP and BitmapFactory on a
 * background thread, a small memory cache, and the placeholder color until the picture is there
 * (or when it cannot be had). A view that has been given another picture in the meantime (a
 * recycled list row) keeps the newer one.
 */
public final class ImageUtils {
    /**
     * Target heights that pickUrl compares against Image.getHeight.
     */
    private static final int THUMBNAIL_HEIGHT = 360;
    private static final int AVATAR_HEIGHT = 176;
    private static final int BANNER_HEIGHT = 351;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * At most three downloads run at once and further ones wait in the pool's unbounded queue;
     * daemon threads do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The budget is counted in bytes because sizeOf returns the byte count: a 640x360 ARGB_8888
     * bitmap takes 921,600 bytes, so about 18 of them fit before the least recently used is
     * evicted.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageUtils() {
    }

    public static void loadAvatar(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadAvatar(Context context, ImageView imageView, List<Image> images) {
        load(context, imageView, pickUrl(images, AVATAR_HEIGHT));
    }

    public static void loadThumbnail(Context context, ImageView imageView, List<Image> images) {
        load(context, imageView, pickUrl(images, THUMBNAIL_HEIGHT));
    }

    public static void loadChannelBanner(Context context, ImageView imageView, List<Image> images) {
        load(context, imageView, pickUrl(images, BANNER_HEIGHT));
    }

    /**
     * The smallest image at least preferredHeight high (an unknown height counts as high enough),
     * else the highest; null when there is none.
     */
    static String pickUrl(List<Image> images, int preferredHeight) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        Image best = null;
        Image highest = null;
        for (Image image : images) {
            int height = image.getHeight();
            // A known height replaces an unknown best, but an unknown one never replaces a set
            // best. With heights 720, 360 and -1 and a target of 176, 720 is taken, then 360, and
            // -1 is skipped, so 360 wins. With 90 and 240 against 360, nothing qualifies and
            // highest gives 240.
            if ((height < 0 || height >= preferredHeight)
                    && (best == null || (height >= 0 && (best.getHeight() < 0 || height < best.getHeight())))) {
                best = image;
            }
            if (highest == null || height > highest.getHeight()) {
                highest = image;
            }
        }
        // The list is non-empty here, so highest is never null.
        return (best != null ? best : highest).getUrl();
    }

    private static void load(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        // The tag is set even for an empty URL, so a download still running for the view's
        // previous URL is ignored when it lands.
        imageView.setTag(R.id.image_url_tag, url);
        Bitmap cached = TextUtils.isEmpty(url) ? null : CACHE.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // The placeholder stays when the download fails, because the worker then returns without
        // posting.
        imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.placeholder)));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            // The bitmap is cached before the view check, so another view asking for the same URL
            // later gets it even if this view has moved on.
            CACHE.put(url, bitmap);
            MAIN.post(() -> {
                // The tag must still equal this URL; a recycled row tagged with a newer URL keeps
                // its own picture.
                if (url.equals(imageView.getTag(R.id.image_url_tag))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
