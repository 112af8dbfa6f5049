package io.talveren.download_app;

/**
 * Ad gate of the Imgur tile (view id myspace): AdActivity on its own layout, leading to MainActivity_ai.
 */
public class AdActivity7 extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad7;
    }
}
