package io.talveren.download_app;

/**
 * Ad gate of the YouTube web tile (view id tube2): AdActivity on its own layout, leading to MainActivity_ai.
 */
public class AdActivity8 extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad8;
    }
}
