package io.talveren.download_app.fragments.list;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import io.talveren.download_app.fragments.BackPressable;

import org.schabi.newpipe.extractor.ListInfo;

/**
 * A list screen of its own (not a pager's tab) under its layout's toolbar, which becomes the
 * action bar with the screen's title and an up arrow; the arrow, like back, leaves the screen.
 */
public abstract class BaseToolbarListFragment<I extends ListInfo> extends BaseListInfoFragment<I>
        implements BackPressable {

    /** Call from initViews. */
    protected void setUpToolbar(Toolbar toolbar, @StringRes int title) {
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        if (getFM() != null) {
            getFM().popBackStack();
        }
        return true;
    }
}
