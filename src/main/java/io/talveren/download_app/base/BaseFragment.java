package io.talveren.download_app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.talveren.download_app.R;
import io.talveren.download_app.local.dialog.PlaylistAppendDialog2;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedUtils;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

/**
 * The base of the YouTube client's screens. The host activity is kept from onAttach on; once the
 * view exists, initViews and then initListeners run.
 */
public abstract class BaseFragment extends Fragment {
    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initListeners();
    }

    /**
     * Runs when the view exists (after onCreateView), before initListeners.
     */
    protected void initViews(View rootView, Bundle savedInstanceState) {
    }

    /**
     * Runs right after initViews.
     */
    protected void initListeners() {
    }

    /**
     * Runs from onCreate when the fragment is re-created with a saved state.
     */
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    /**
     * The activity's fragment manager: the one whose container (fragment_holder) the screens are
     * opened in, also from fragments nested in a pager. Null when not attached.
     */
    protected FragmentManager getFM() {
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    /**
     * Shows the title in the host's action bar, if it has one.
     */
    public void setTitle(String title) {
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * The menu of a row's "more" button (menu_popup): play, add to playlist and share for a video;
     * share alone for a playlist.
     */
    protected void showPopupMenu(InfoItem infoItem, View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(activity, view, Gravity.END, 0, R.style.mPopupMenu);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_popup, popup.getMenu());
        if (infoItem instanceof PlaylistInfoItem) {
            popup.getMenu().removeItem(R.id.action_play);
            popup.getMenu().removeItem(R.id.action_append_playlist);
        }
        popup.show();
        // Setting the listener after show() still works because taps are handled later on the same
        // thread.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_play:
                    NavigationHelper.openVideoDetailFragment(activity, getFM(), infoItem.getServiceId(), infoItem.getUrl(), infoItem.getName(), null, false);
                    break;
                case R.id.action_append_playlist: {
                    if (AppUtils.isLoggedIn()) {
                        // Appending needs a login; otherwise the user goes to the pre-login screen.
                        PlaylistAppendDialog2.getInstance(AppUtils.getVideoId(infoItem.getUrl())).show(getChildFragmentManager(), "PlaylistAppendDialog2");
                    } else {
                        NavigationHelper.openPreLoginFragment(getFM());
                    }
                }
                break;
                case R.id.action_share: {
                    SharedUtils.shareUrl(activity, infoItem.getName() + "\n" + infoItem.getUrl());
                    break;
                }
                default:
                    break;
            }
            // Returns true for every item, unknown ones included, so the click always counts as handled.
            return true;
        });
    }
}
