/*
 * Shows the trending videos of one category, fetched through the app's REST API, with a native ad
 * header, pull-to-refresh, retry, and empty and error panels. The category id comes from the
 * arguments that getInstance writes and init reads back, with defaults when there are none.
 * initViews builds the adapter and ad view, then starts a load; getVideos shows progress while the
 * request runs and hands the result to setVideos or the failure to onError. setVideos walks the
 * nested response down to the tab chosen by getTabIndex and lists the items of the first expanded
 * shelf it finds. The adapter callbacks turn a list item into a StreamInfoItem or channel URL to
 * open a detail screen, a channel or a popup menu.
 */
package io.talveren.download_app.fragments.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import io.talveren.download_app.R;
import io.talveren.download_app.adsmanager.admob.AdMobConfig;
import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.fragments.discover.adapter.VideoListAdapter;
import io.talveren.download_app.models.request.explore.ExploreRequest;
import io.talveren.download_app.models.response.explore.ContentsItem;
import io.talveren.download_app.models.response.explore.ExploreResponse;
import io.talveren.download_app.models.response.explore.ItemsItem;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.Constants;
import io.talveren.download_app.util.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import rx.Subscription;

public class ExploreFragment extends BaseFragment implements VideoListAdapter.Listener {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.error_panel) View errorView;
  @BindView(R.id.error_message_view) TextView errorMessageView;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.empty_state_view) View emptyView;


  private VideoListAdapter adapter;

  private String categoryId;
  private String categoryName;

  private AppNativeAdView nativeAdView;
  private Subscription videosWorker;
  private View nativeAdContainer;

  /**
   * The bundle keys written here must match the ones init reads, or the fragment falls back to its
   * defaults.
   */
  public static ExploreFragment getInstance(String categoryId, String categoryName) {
    ExploreFragment exploreFragment = new ExploreFragment();
    Bundle bundle = new Bundle();
    bundle.putString("category_id", categoryId);
    bundle.putString("category_name", categoryName);
    exploreFragment.setArguments(bundle);
    return exploreFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init();
  }

  private void init() {
    // Without arguments, the id falls back to the value that getTabIndex maps to tab 1.
    categoryId = getArguments() != null ? getArguments().getString("category_id") : "4gINGgt5dG1hX2NoYXJ0cw";
    categoryName = getArguments() != null ? getArguments().getString("category_name") : getString(R.string.music);
  }

  private void initRecyclerView() {
    adapter = new VideoListAdapter(this);
    RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(recyclerViewLayoutManager);
    recyclerView.setAdapter(adapter);

    // Inflated against the RecyclerView for its layout params but not attached; the container is
    // only handed to AdMobConfig.showNativeAd once items arrive.
    nativeAdContainer = getLayoutInflater().inflate(R.layout.admob_native_ad_list_header, recyclerView, false);
    nativeAdView = nativeAdContainer.findViewById(R.id.template_view);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_explore, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  protected void initViews(View rootView, Bundle savedInstanceState) {
    super.initViews(rootView, savedInstanceState);
    initRecyclerView();
    // The adapter and ad view must exist first, because setVideos writes to both.
    getVideos();
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.youtube_primary_color));
    // The swipe spinner is stopped at once, so load state is shown by the progress bar that
    // getVideos toggles, not by the swipe gesture.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      getVideos();
      swipeRefreshLayout.setRefreshing(false);
    });
  }

  private void getVideos() {
    ExploreRequest exploreRequest = new ExploreRequest();
    // The browse id stays fixed, and the category id sent as params selects which category comes
    // back.
    exploreRequest.browseId = "FEtrending";
    exploreRequest.params = categoryId;
    // Each load replaces this reference, so onDestroyView can cancel only the most recent request.
    videosWorker = Retrofit2.restApi().explore(exploreRequest)
        .compose(Retrofit2.applySchedulers())
        .doOnSubscribe(() -> setProgressVisible(true))
        .doOnTerminate(() -> setProgressVisible(false))
        .subscribe(this::setVideos, this::onError);
  }

  private void setVideos(ExploreResponse exploreResponse) {
    // The tab index comes from getTabIndex, and every level of the chain must be present for the
    // section list to be reached.
    List<ContentsItem> contentsItemList = exploreResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(getTabIndex()).getTabRenderer().getContent().getSectionListRenderer().getContents();
    // Only the first item of each section is checked; the first section whose shelf has an
    // expanded shelf renderer wins, or null when none does.
    ContentsItem contentsItem = Stream.of(contentsItemList)
        .filter(_contentsItem -> _contentsItem.getItemSectionRenderer().getContents().get(0).getShelfRenderer().getContent().getExpandedShelfContentsRenderer() != null)
        .findFirstOrElse(null);

    // An empty default lets a response with no matching section fall through to the empty state.
    List<ItemsItem> trendingItemsList = new ArrayList<>();

    if (contentsItem != null) {
      trendingItemsList = contentsItem.getItemSectionRenderer().getContents().get(0).getShelfRenderer().getContent().getExpandedShelfContentsRenderer().getItems();
    }

    adapter.setItems(trendingItemsList);
    // For example, zero items shows the empty view and hides the list, while three items do the
    // reverse.
    emptyView.setVisibility(trendingItemsList.isEmpty() ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(trendingItemsList.isEmpty() ? View.GONE : View.VISIBLE);
    errorView.setVisibility(View.GONE);

    // The ad is requested only when there is a list to place it over.
    if (!trendingItemsList.isEmpty()) {
      AdMobConfig.showNativeAd(activity, nativeAdView, adapter, nativeAdContainer);
    }
  }

  /**
   * Maps a category id to its tab position in the response, for example the second listed id gives
   * 3; unknown ids use 1, the same as the default id.
   */
  private int getTabIndex() {
    switch (categoryId) {
      case "4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg":
        return 2;
      case "4gIKGgh0cmFpbGVycw":
        return 3;
      case "4gINGgt5dG1hX2NoYXJ0cw":
      default:
        return 1;
    }
  }

  /**
   * The error panel is hidden on every toggle, so a retry clears an earlier failure as soon as the
   * new request starts.
   */
  private void setProgressVisible(boolean visible) {
    errorView.setVisibility(View.GONE);
    progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.error_retry)
  void onRetry() {
    getVideos();
  }

  /**
   * Every failure gets the same fixed message and the throwable is not shown; only the progress
   * bar is hidden here.
   */
  private void onError(Throwable throwable) {
    errorMessageView.setText(R.string.no_results);
    errorView.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onVideoClicked(int pos) {
    ItemsItem itemsItem = adapter.getItem(pos);

    // The watch URL is built from the video id, and the title is taken from the first run of the
    // title text.
    StreamInfoItem streamInfoItem = new StreamInfoItem(Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=" + itemsItem.getVideoRenderer().getVideoId(), itemsItem.getVideoRenderer().getTitle().getRuns().get(0).getText(), StreamType.VIDEO_STREAM);

    // Uses the third thumbnail, so the list must hold at least three; its size is left unknown.
    streamInfoItem.setThumbnails(ListUtils.singletonList(new Image(itemsItem.getVideoRenderer().getThumbnail().getThumbnails().get(2).getUrl(), Image.HEIGHT_UNKNOWN, Image.WIDTH_UNKNOWN, Image.ResolutionLevel.UNKNOWN)));
    // The uploader name is taken from the first run of the owner text, the same run
    // onChannelClicked reads.
    streamInfoItem.setUploaderName(itemsItem.getVideoRenderer().getOwnerText().getRuns().get(0).getText());

    // The screen is opened from the service id, URL and name of the item built above.
    NavigationHelper.openVideoDetailFragment(activity, getFM(), streamInfoItem.getServiceId(), streamInfoItem.getUrl(), streamInfoItem.getName(), null, false);
  }


  @Override
  public void onChannelClicked(int pos) {
    ItemsItem itemsItem = adapter.getItem(pos);
    // The channel URL uses the browse id found in the navigation endpoint of the owner text's
    // first run.
    final String uploaderUrl = "https://www.youtube.com/channel/" + itemsItem.getVideoRenderer().getOwnerText().getRuns().get(0).getNavigationEndpoint().getBrowseEndpoint().getBrowseId();
    final String uploaderName = itemsItem.getVideoRenderer().getOwnerText().getRuns().get(0).getText();
    NavigationHelper.openChannelFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, uploaderUrl, uploaderName);
  }

  @Override
  public void onMoreOption(int pos, View view) {
    ItemsItem itemsItem = adapter.getItem(pos);
    // This builds the same item as onVideoClicked, third thumbnail included, and sends it with the
    // tapped view to showPopupMenu.
    StreamInfoItem infoItem = new StreamInfoItem(Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=" + itemsItem.getVideoRenderer().getVideoId(), itemsItem.getVideoRenderer().getTitle().getRuns().get(0).getText(), StreamType.VIDEO_STREAM);
    infoItem.setThumbnails(ListUtils.singletonList(new Image(itemsItem.getVideoRenderer().getThumbnail().getThumbnails().get(2).getUrl(), Image.HEIGHT_UNKNOWN, Image.WIDTH_UNKNOWN, Image.ResolutionLevel.UNKNOWN)));
    infoItem.setUploaderName(itemsItem.getVideoRenderer().getOwnerText().getRuns().get(0).getText());
    showPopupMenu(infoItem, view);
  }

  @Override
  public void onDestroyView() {
    // Releases the native ad created in initRecyclerView before the view is torn down, and
    // drops a load still under way; initViews loads again with the next view.
    AdMobConfig.destroyNativeAd(nativeAdView);
    videosWorker.unsubscribe();
    super.onDestroyView();
  }

}
