package io.talveren.download_app.fragments.home;

import io.talveren.download_app.fragments.discover.DiscoverFragment;

/**
 * The tabbed home: the same screen as Explore (the same toolbar, tabs, pager and handlers), bound
 * by HomepageFragment_ViewBinding.
 */
public class HomepageFragment extends DiscoverFragment {
}
