/*
 * Connects AccountFragment's annotated fields and click handlers to the views in a given root
 * view. The constructor finds each required view by id, assigns it to the fragment and attaches
 * debounced click listeners that call the handler methods. It keeps the clickable views so that
 * unbind can detach their listeners and clear the fragment's view fields. unbind may be called
 * only once.
 */
package io.talveren.download_app.fragments.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class AccountFragment_ViewBinding implements Unbinder {

	/**
	 * Becomes null after unbind; that null is what makes a second unbind call fail.
	 */
	private AccountFragment target;

	/**
	 * The four clickable views are kept only so unbind can remove their listeners.
	 */
	private View signOutView;
	private View savedPlaylistView;
	private View watchHistoryView;
	private View watchLaterView;

	public AccountFragment_ViewBinding(final AccountFragment target, View source) {
		this.target = target;

		// A missing id or a view of the wrong type throws, with the quoted field name in the
		// message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
		target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'imgUserAvatar'", ImageView.class);
		target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'tvUserEmail'", TextView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
		target.errorView = Utils.findRequiredView(source, R.id.error_panel, "field 'errorView'");
		View view;
		view = Utils.findRequiredView(source, R.id.sign_out, "method 'onSignOut'");
		signOutView = view;
		// Debouncing drops rapid repeat clicks, so one tap cannot, for example, run onSignOut
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onSignOut();
			}
		});
		view = Utils.findRequiredView(source, R.id.menu_playlist, "method 'onSavedPlaylist'");
		savedPlaylistView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onSavedPlaylist();
			}
		});
		view = Utils.findRequiredView(source, R.id.menu_watch_history, "method 'onWatchHistory'");
		watchHistoryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onWatchHistory();
			}
		});
		view = Utils.findRequiredView(source, R.id.menu_watch_later, "method 'onWatchLater'");
		watchLaterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onWatchLater();
			}
		});
	}

	@Override
	public void unbind() {
		AccountFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so the fragment instance is no longer referenced from this
		// object.
		this.target = null;

		target.toolbar = null;
		target.tvUserName = null;
		target.imgUserAvatar = null;
		target.tvUserEmail = null;
		target.progressBar = null;
		target.content = null;
		target.errorView = null;

		// Removing the listeners drops the anonymous classes that capture target, so the views no
		// longer keep the fragment reachable.
		signOutView.setOnClickListener(null);
		signOutView = null;
		savedPlaylistView.setOnClickListener(null);
		savedPlaylistView = null;
		watchHistoryView.setOnClickListener(null);
		watchHistoryView = null;
		watchLaterView.setOnClickListener(null);
		watchLaterView = null;
	}
}
