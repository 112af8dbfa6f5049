package io.talveren.download_app;

/**
 * Ad gate of the TikTok tile: AdActivity on its own layout, leading to MainActivity_ai.
 */
public class AdActivity6 extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad6;
    }
}
