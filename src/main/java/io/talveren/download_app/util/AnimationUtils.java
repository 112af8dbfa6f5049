package io.talveren.download_app.util;

import android.view.View;

/**
 * Fades views in and out.
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * Fades the view in (enterOrExit true: made visible first) or out (made GONE at the end) over
     * duration ms. A view already in the wanted state is left alone.
     */
    public static void animateView(View view, boolean enterOrExit, long duration) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (enterOrExit) {
            if (view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f) {
                return;
            }
            view.setAlpha(view.getVisibility() == View.VISIBLE ? view.getAlpha() : 0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration).setListener(null).start();
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }).start();
        }
    }
}
