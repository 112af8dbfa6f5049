/*
 * The list of suggestion strings is replaced as a whole by setItems. Each row binds its text and
 * its two buttons to the listener. The listener is read when a button is clicked, not when the row
 * is bound, so one set after binding still gets the clicks, and clicks before any listener is set
 * do nothing.
 */
package io.talveren.download_app.fragments.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.databinding.ItemSearchSuggestionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The search suggestions (item_search_suggestion rows): a tap on a row searches its query, a tap
 * on its insert button puts the query into the search field.
 */
public class SuggestionListAdapter extends RecyclerView.Adapter<SuggestionListAdapter.SuggestionItemHolder> {
    /**
     * Owned by the adapter; getItems hands out this list itself, not a copy.
     */
    private final List<String> items = new ArrayList<>();
    private OnSuggestionItemSelected listener;

    public interface OnSuggestionItemSelected {
        void onSuggestionItemSelected(String suggestion);

        void onSuggestionItemInserted(String suggestion);
    }

    public void setListener(final OnSuggestionItemSelected listener) {
        this.listener = listener;
    }

    /** Shows these suggestions in place of the ones shown. */
    public void setItems(final List<String> suggestions) {
        // Copies the given suggestions, so later changes to the caller's list do not show. The
        // change is reported for the whole list, so every visible row is bound again.
        items.clear();
        items.addAll(suggestions);
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return items;
    }

    @NonNull
    @Override
    public SuggestionItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new SuggestionItemHolder(ItemSearchSuggestionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SuggestionItemHolder holder, final int position) {
        // The suggestion is taken when the row is bound. When a recycled holder is bound again,
        // both click listeners are replaced, so a click always reports the text the row shows.
        final String suggestion = items.get(position);
        holder.binding.itemSuggestionQuery.setText(suggestion);
        holder.binding.suggestionSearch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSuggestionItemSelected(suggestion);
            }
        });
        holder.binding.suggestionInsert.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSuggestionItemInserted(suggestion);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class SuggestionItemHolder extends RecyclerView.ViewHolder {
        final ItemSearchSuggestionBinding binding;

        SuggestionItemHolder(final ItemSearchSuggestionBinding binding) {
            // The row's root view becomes the holder's item view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
