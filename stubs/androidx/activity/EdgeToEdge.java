/*
 * Stand-in for androidx.activity.EdgeToEdge (androidx.activity 1.8+, above this build's version
 * ceiling of activity 1.3.1): lets the activity's window draw behind the status and navigation
 * bars, which are made transparent. The callers pad their root view by the system bar insets.
 */
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
