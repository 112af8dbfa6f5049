package io.talveren.download_app.StatusSaver_ai;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import io.talveren.download_app.Models_ai.MediaFiles;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.databinding.ActivityImageViewerAiBinding;
import io.talveren.download_app.util.ThemeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows one status image (zoomable) with a menu: save a copy into the downloads folder, share it,
 * repost it to WhatsApp, delete the saved copy.
 */
public class ImageViewerActivity extends BaseActivity {
    public static final String EXTRA_PATH = "path";
    private static final String WHATSAPP = "com.whatsapp";

    private ActivityImageViewerAiBinding binding;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityImageViewerAiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        file = new File(getIntent().getStringExtra(EXTRA_PATH));
        binding.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));

        binding.save.setOnClickListener(v -> save());
        binding.share.setOnClickListener(v -> startActivity(Intent.createChooser(
                MediaFiles.sendIntent(this, file), getString(R.string.status_share))));
        binding.repost.setOnClickListener(v -> repost());
        binding.delete.setOnClickListener(v -> delete());
    }

    private File savedCopy() {
        return new File(MediaFiles.downloadsDir(), file.getName());
    }

    private void save() {
        binding.fabsMenu.close(true);
        File copy = savedCopy();
        copy.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(this, R.string.status_saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            copy.delete();
            Toast.makeText(this, R.string.status_save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void repost() {
        binding.fabsMenu.close(true);
        try {
            startActivity(MediaFiles.sendIntent(this, file).setPackage(WHATSAPP));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.status_no_whatsapp, Toast.LENGTH_SHORT).show();
        }
    }

    private void delete() {
        binding.fabsMenu.close(true);
        boolean deleted = savedCopy().delete();
        Toast.makeText(this, deleted ? R.string.status_deleted : R.string.status_not_saved, Toast.LENGTH_SHORT).show();
    }
}
