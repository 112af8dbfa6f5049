/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt): the media slot of a native ad
 * layout is a plain empty FrameLayout, so the layout inflates.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
