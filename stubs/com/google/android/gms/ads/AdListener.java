/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt): load events of an AdLoader.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
