/*
 * Keeps the file type in the fragment's arguments by its enum name and reads it back when the view
 * is created. It then lists that type's files in the downloads directory once and hands the fixed
 * list to FilesAdapter. The binding exists only between onCreateView and onDestroyView.
 */
package io.talveren.download_app.Fragments_ai;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.Models_ai.MediaFiles;
import io.talveren.download_app.Models_ai.file_type;
import io.talveren.download_app.R;
import io.talveren.download_app.databinding.FragmentVideosAiBinding;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * One tab of the downloads screen: the downloaded files of one type, newest first. A tap opens the
 * file in another app through the app's FileProvider.
 */
public class VideosFragment extends Fragment {
    private static final String ARG_TYPE = "file_type";

    private FragmentVideosAiBinding binding;

    public static Fragment newInstance(file_type type) {
        VideosFragment fragment = new VideosFragment();
        Bundle args = new Bundle();
        // Stored as the constant's name; the valueOf call in onViewCreated needs this exact name
        // back, so renaming a file_type constant breaks arguments saved under the old name.
        args.putString(ARG_TYPE, type.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentVideosAiBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was not built through newInstance, and valueOf
        // throws on a null or unknown name.
        file_type type = file_type.valueOf(requireArguments().getString(ARG_TYPE));
        binding.downloadsCompletedList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The directory is read only here, so files finished later show up only when the view is
        // created again.
        binding.downloadsCompletedList.setAdapter(new FilesAdapter(MediaFiles.list(MediaFiles.downloadsDir(), type)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment, which can outlive its view on the back stack, does not hold the
        // destroyed views.
        binding = null;
    }

    private static class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {
        private final List<File> files;

        FilesAdapter(List<File> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_downloaded_file_ai, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = files.get(position);
            holder.name.setText(file.getName());
            // Size and last-modified date in the device's locale, joined by a middle dot; for
            // example, a 1,500,000-byte file starts with "1.5 MB · ".
            holder.details.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), file.length())
                    + " · " + DateFormat.getDateInstance().format(new Date(file.lastModified())));
            // The lambda keeps this row's own File, and every bind sets a new listener, so a
            // recycled row opens the file it now shows.
            holder.itemView.setOnClickListener(v -> MediaFiles.open(v.getContext(), file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView details;

            Holder(View itemView) {
                super(itemView);
                // Both ids must exist in item_downloaded_file_ai, or onBindViewHolder fails on a
                // null view.
                name = itemView.findViewById(R.id.downloaded_file_name);
                details = itemView.findViewById(R.id.downloaded_file_details);
            }
        }
    }
}
