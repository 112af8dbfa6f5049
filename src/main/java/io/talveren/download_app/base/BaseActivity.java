package io.talveren.download_app.base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The base of the app's own screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Makes the toolbar the action bar, with the title and an up arrow that goes back. */
    protected void setUpToolbar(Toolbar toolbar, CharSequence title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
