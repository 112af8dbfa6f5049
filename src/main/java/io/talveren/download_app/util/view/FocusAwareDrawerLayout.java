package io.talveren.download_app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer layout of the YouTube client's main screen. An opened drawer takes the focus (so keys
 * and D-pad move inside it) and gives it back to the content when it closes.
 */
public class FocusAwareDrawerLayout extends DrawerLayout {

    public FocusAwareDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public FocusAwareDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusAwareDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerView.requestFocus(View.FOCUS_DOWN);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                View content = getChildAt(0);
                if (content != null && content != drawerView) {
                    content.requestFocus(View.FOCUS_DOWN);
                }
            }
        });
    }
}
