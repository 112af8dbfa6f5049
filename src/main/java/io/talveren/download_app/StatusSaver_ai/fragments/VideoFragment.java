package io.talveren.download_app.StatusSaver_ai.fragments;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import io.talveren.download_app.Models_ai.MediaFiles;
import io.talveren.download_app.Models_ai.file_type;

import java.io.File;

/**
 * The video statuses; a tap opens the video in a player app through the app's FileProvider.
 */
public class VideoFragment extends StatusFragment {

    @Override
    protected file_type type() {
        return file_type.VIDEO;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Bitmap thumbnail(File file) {
        return ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
    }

    @Override
    protected void open(File file) {
        MediaFiles.open(requireContext(), file);
    }
}
