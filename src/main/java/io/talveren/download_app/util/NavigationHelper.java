package io.talveren.download_app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import io.talveren.download_app.R;
import io.talveren.download_app.activities.DownloadsActivity;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Opens the downloaded-files screen (drawer, home toolbar).
     */
    public static void openDownloads(Activity activity) {
        openDownloads(activity, false);
    }

    /**
     * Opens the downloaded-files screen. The flag is true from the home screen's empty-feed
     * download button; the downloads screen has no use for it, so both open the same screen.
     */
    public static void openDownloads(Activity activity, boolean fromEmptyHome) {
        activity.startActivity(new Intent(activity, DownloadsActivity.class));
    }

    /**
     * Opens the store page of the package in the store app, or its web address when no store app
     * answers.
     */
    public static void openGooglePlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Opens an e-mail app with a new message on the subject.
     */
    public static void composeEmail(Context context, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_email_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The notifications screen (home toolbar). It is not written yet (issue 14), so nothing
     * opens.
     */
    public static void openNotificationFragment(FragmentManager fragmentManager) {
    }

    /**
     * The search screen on the service, with the query (empty: none). It is not written yet, so
     * nothing opens.
     */
    public static void openSearchFragment(FragmentManager fragmentManager, int serviceId, String searchString) {
    }

    /**
     * The explore screen (home's empty view). It is not written yet (issue 9), so nothing opens.
     */
    public static void openDiscoverFragment(FragmentManager fragmentManager) {
    }
}
