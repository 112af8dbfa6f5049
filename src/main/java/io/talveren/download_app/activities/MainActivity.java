package io.talveren.download_app.activities;

import io.talveren.download_app.MainActivityProTube;

/**
 * The YouTube client's main screen, as the ad gate and the settings start it.
 */
public class MainActivity extends MainActivityProTube {
}
