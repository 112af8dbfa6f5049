package io.talveren.download_app;

/**
 * Ad gate of the gaming tile: AdActivity on its own layout, leading to GamingActivity.
 */
public class AdActivity2 extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad2;
    }

    @Override
    protected Class<?> getTargetActivity() {
        return GamingActivity.class;
    }
}
