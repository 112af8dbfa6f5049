/*
 * Builds a native ad card from one of two layouts and fills it from an ad. The constructor reads
 * the templateType attribute once, inflates the small or medium layout into this frame and keeps
 * its asset views. setNativeAd writes the ad's texts, rating and icon into those views, hands the
 * ad to the inner NativeAdView and shows the card. destroyNativeAd releases the single ad this
 * view holds, and setNativeAd calls it first.
 */
package io.talveren.download_app.adsmanager.nativead;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.talveren.download_app.R;
import io.talveren.download_app.databinding.AdmobNativeAdMediumBinding;
import io.talveren.download_app.databinding.AdmobNativeAdSmallBinding;

/**
 * Native ad template: inflates admob_native_ad_medium, or admob_native_ad_small when the layout
 * sets app:templateType="small", and fills it from a NativeAd. Stays hidden until an ad is set.
 */
public class AppNativeAdView extends FrameLayout {
    /**
     * Compared with the templateType attribute. Any other value picks the medium layout, including
     * the default 0 when the attribute is absent.
     */
    private static final int TEMPLATE_SMALL = 1;

    private final NativeAdView nativeAdView;
    private final TextView primary;
    private final TextView secondary;
    private final TextView body;
    private final TextView cta;
    private final RatingBar ratingBar;
    // Only the medium template has an icon.
    private final ImageView icon;

    /**
     * The ad now shown, or null. This view owns it and destroys it when it is replaced or cleared.
     */
    private NativeAd nativeAd;

    public AppNativeAdView(Context context) {
        // With null attrs, obtainStyledAttributes returns only defaults, so templateType reads 0
        // and the medium layout is used.
        this(context, null);
    }

    public AppNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppNativeAdView);
        int templateType = a.getInt(R.styleable.AppNativeAdView_templateType, 0);
        // The TypedArray must not be read after recycle, so the value is copied out first.
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        if (templateType == TEMPLATE_SMALL) {
            // Passing true adds the inflated layout as a child of this FrameLayout, so no addView
            // call is needed.
            AdmobNativeAdSmallBinding binding = AdmobNativeAdSmallBinding.inflate(inflater, this, true);
            nativeAdView = binding.nativeAdView;
            primary = binding.primary;
            secondary = binding.secondary;
            body = binding.body;
            cta = binding.cta;
            ratingBar = binding.ratingBar;
            icon = null;
        } else {
            AdmobNativeAdMediumBinding binding = AdmobNativeAdMediumBinding.inflate(inflater, this, true);
            nativeAdView = binding.nativeAdView;
            primary = binding.primary;
            secondary = binding.secondary;
            body = binding.body;
            cta = binding.cta;
            ratingBar = binding.ratingBar;
            icon = binding.icon;
        }
        setVisibility(GONE);
    }

    /**
     * Shows the ad's assets in the template; a previous ad is destroyed.
     */
    public void setNativeAd(NativeAd ad) {
        // This also hides the card, but the last step of this method shows it again.
        destroyNativeAd();
        nativeAd = ad;
        primary.setText(ad.getHeadline());
        secondary.setText(ad.getAdvertiser());
        body.setText(ad.getBody());
        cta.setText(ad.getCallToAction());
        Double starRating = ad.getStarRating();
        if (starRating != null) {
            ratingBar.setRating(starRating.floatValue());
        }
        // An ad without a rating hides the bar, so a rating left from a previous ad is never
        // shown.
        ratingBar.setVisibility(starRating != null ? VISIBLE : GONE);
        if (icon != null) {
            NativeAd.Image image = ad.getIcon();
            if (image != null) {
                icon.setImageDrawable(image.getDrawable());
            }
            // The small layout has no icon view, so this is skipped there. Without an image the
            // icon is hidden, the same way as the rating.
            icon.setVisibility(image != null ? VISIBLE : GONE);
        }
        // This runs after every asset view has been filled, so the ad is handed over with its
        // content in place.
        nativeAdView.setNativeAd(ad);
        setVisibility(VISIBLE);
    }

    /**
     * Releases the ad shown, if any, and hides the template.
     */
    public void destroyNativeAd() {
        // Repeat calls are harmless, because a second call only hides the card.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        setVisibility(GONE);
    }
}
