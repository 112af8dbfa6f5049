package io.talveren.download_app.Models_ai;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import io.talveren.download_app.R;

import io.talveren.download_app.StatusSaver_ai.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The files of the downloads screen and the status saver: which file_type a file is (by its
 * extension), the folders they live in, and the content uri / intents that hand them to other apps.
 */
public final class MediaFiles {
    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "webm", "3gp", "avi", "mov", "m4v", "flv", "ts");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac", "weba", "amr");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");

    private MediaFiles() {
    }

    /**
     * Where the app's DownloadManager requests put their files, and where saved statuses go.
     */
    public static File downloadsDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * The WhatsApp statuses folder (hidden media folder on external storage).
     */
    public static File statusesDir() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    public static file_type typeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (VIDEO.contains(ext)) {
            return file_type.VIDEO;
        } else if (AUDIO.contains(ext)) {
            return file_type.AUDIO;
        } else if (IMAGE.contains(ext)) {
            return file_type.IMAGE;
        }
        return file_type.DOCUMENT;
    }

    /**
     * The files of one type directly in dir, newest first; an empty list when dir is missing.
     */
    public static List<File> list(File dir, file_type type) {
        List<File> files = new ArrayList<>();
        File[] all = dir.listFiles();
        if (all == null) {
            return files;
        }
        for (File file : all) {
            if (file.isFile() && !file.getName().startsWith(".") && typeOf(file) == type) {
                files.add(file);
            }
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    public static String mimeTypeOf(File file) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) {
            return mime;
        }
        switch (typeOf(file)) {
            case VIDEO:
                return "video/*";
            case AUDIO:
                return "audio/*";
            case IMAGE:
                return "image/*";
            default:
                return "*/*";
        }
    }

    public static Uri uriFor(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * ACTION_VIEW of the file through the app's FileProvider, readable by the app that opens it.
     */
    public static Intent viewIntent(Context context, File file) {
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uriFor(context, file), mimeTypeOf(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Opens the file in an app that views its type; a toast when there is none.
     */
    public static void open(Context context, File file) {
        try {
            context.startActivity(viewIntent(context, file));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.files_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_SEND of the file through the app's FileProvider.
     */
    public static Intent sendIntent(Context context, File file) {
        return new Intent(Intent.ACTION_SEND)
                .setType(mimeTypeOf(file))
                .putExtra(Intent.EXTRA_STREAM, uriFor(context, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
