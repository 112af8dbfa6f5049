package io.talveren.download_app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.talveren.download_app.R;

/**
 * The menu of a subscribed channel's bell (layout_menu_subscribe): all notifications, none, or
 * unsubscribe. Each entry tells the listener and closes the menu.
 */
public class SubscribeMenuDialogFragment extends BottomSheetDialogFragment {
    private Listener listener;

    /** For the fragment manager's re-creation; such a menu has no listener and only closes. */
    public SubscribeMenuDialogFragment() {
    }

    public SubscribeMenuDialogFragment(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_menu_subscribe, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.all)
    void removeIgnoreNotification() {
        if (listener != null) {
            listener.removeIgnoreNotification();
        }
        dismiss();
    }

    @OnClick(R.id.none)
    void addIgnoreNotification() {
        if (listener != null) {
            listener.addIgnoreNotification();
        }
        dismiss();
    }

    @OnClick(R.id.unsubscribe)
    void unsubscribe() {
        if (listener != null) {
            listener.unsubscribe();
        }
        dismiss();
    }

    public interface Listener {
        void removeIgnoreNotification();

        void addIgnoreNotification();

        void unsubscribe();
    }
}
