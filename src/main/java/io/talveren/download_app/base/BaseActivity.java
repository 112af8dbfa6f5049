package io.talveren.download_app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's own screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
