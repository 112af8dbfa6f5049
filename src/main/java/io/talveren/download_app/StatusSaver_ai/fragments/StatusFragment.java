package io.talveren.download_app.StatusSaver_ai.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.Models_ai.MediaFiles;
import io.talveren.download_app.Models_ai.file_type;
import io.talveren.download_app.databinding.ItemStatusAiBinding;

import java.io.File;
import java.util.List;

/**
 * A grid of the statuses of one type (newest first) from the WhatsApp statuses folder, one
 * item_status_ai card each; a missing or empty folder gives an empty grid.
 */
public abstract class StatusFragment extends Fragment {
    private static final int COLUMNS = 3;

    protected abstract file_type type();

    @Nullable
    protected abstract Bitmap thumbnail(File file);

    protected abstract void open(File file);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        return grid;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RecyclerView) requireView()).setAdapter(new StatusAdapter(MediaFiles.list(MediaFiles.statusesDir(), type())));
    }

    private class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
        private final List<File> files;

        StatusAdapter(List<File> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemStatusAiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = files.get(position);
            Bitmap bitmap = thumbnail(file);
            if (bitmap != null) {
                holder.binding.ivThumbnail.setImageBitmap(bitmap);
            } else {
                holder.binding.ivThumbnail.setImageDrawable(null);
            }
            holder.binding.getRoot().setOnClickListener(v -> open(file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemStatusAiBinding binding;

            Holder(ItemStatusAiBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
