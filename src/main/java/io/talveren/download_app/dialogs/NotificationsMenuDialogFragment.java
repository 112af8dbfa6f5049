package io.talveren.download_app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.talveren.download_app.R;

/**
 * The menu of a row of the notifications screen (layout_menu_notifications): hide this
 * notification, or turn off the notifications from its channel. Each entry tells the listener and
 * closes the menu.
 */
public class NotificationsMenuDialogFragment extends BottomSheetDialogFragment {
    private static final String ARG_UPLOADER_NAME = "uploader_name";

    TextView turnOffNotificationChannel;

    private Listener listener;

    /** For the fragment manager's re-creation; such a menu has no listener and only closes. */
    public NotificationsMenuDialogFragment() {
    }

    public NotificationsMenuDialogFragment(String uploaderName, Listener listener) {
        this.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putString(ARG_UPLOADER_NAME, uploaderName);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_menu_notifications, container, false);
        ButterKnife.bind(this, view);
        String uploaderName = getArguments() != null ? getArguments().getString(ARG_UPLOADER_NAME) : null;
        turnOffNotificationChannel.setText(uploaderName == null || uploaderName.isEmpty()
                ? getString(R.string.notifications_turn_off_channel_unknown)
                : getString(R.string.notifications_turn_off_channel, uploaderName));
        return view;
    }

    void turnOffNotificationFromChannel() {
        if (listener != null) {
            listener.turnOffNotificationFromChannel();
        }
        dismiss();
    }

    void hideNotification() {
        if (listener != null) {
            listener.hideNotification();
        }
        dismiss();
    }

    public interface Listener {
        void hideNotification();

        void turnOffNotificationFromChannel();
    }
}
