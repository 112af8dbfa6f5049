package io.talveren.download_app.StatusSaver_ai.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.talveren.download_app.Models_ai.file_type;
import io.talveren.download_app.StatusSaver_ai.ImageViewerActivity;

import java.io.File;

/**
 * The image statuses; a tap opens the image viewer.
 */
public class ImageFragment extends StatusFragment {
    private static final int THUMBNAIL_SIZE = 320;

    @Override
    protected file_type type() {
        return file_type.IMAGE;
    }

    @Override
    protected Bitmap thumbnail(File file) {
        // Decode at roughly THUMBNAIL_SIZE px instead of the full picture.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= THUMBNAIL_SIZE && options.outHeight / (sample * 2) >= THUMBNAIL_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    @Override
    protected void open(File file) {
        startActivity(new Intent(requireContext(), ImageViewerActivity.class)
                .putExtra(ImageViewerActivity.EXTRA_PATH, file.getPath()));
    }
}
