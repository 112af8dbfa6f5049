/*
 * Shows the signed-in account's name, email and avatar from a REST call and offers sign-out plus
 * links to saved playlists, watch history and watch later. On creation it snapshots the current
 * cookies into shared preferences. When another fragment posts a result saying whether the account
 * was switched, it either drops that snapshot or writes it back as cookies, then reloads the
 * account. getAccount walks a deeply nested response, null-checking every level, and when the
 * header carries no email it makes a second request and reads the email from the account overview
 * page. A progress bar, the content view and an error panel are toggled around the main request.
 */
package io.talveren.download_app.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.talveren.download_app.MainActivityProTube;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.models.request.account.AccountInfoRequest;
import io.talveren.download_app.models.request.account.AccountRequest;
import io.talveren.download_app.models.response.account.ActiveAccountHeaderRenderer;
import io.talveren.download_app.models.response.account.Header;
import io.talveren.download_app.models.response.account.MultiPageMenuRenderer;
import io.talveren.download_app.models.response.account.OpenPopupAction;
import io.talveren.download_app.models.response.account.Popup;
import io.talveren.download_app.models.response.account2.BodyText;
import io.talveren.download_app.models.response.account2.ContentsItem;
import io.talveren.download_app.models.response.account2.PageIntroductionRenderer;
import io.talveren.download_app.models.response.account2.TabRenderer;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedPrefsHelper;

import java.util.List;

public class AccountFragment extends BaseFragment implements BackPressable {

  /**
   * Both constants are used only through name(): SWITCHED_ACCOUNT_KEY as the fragment-result
   * request key, SWITCHED_ACCOUNT as the boolean key inside the result bundle.
   */
  public enum Extra {
    SWITCHED_ACCOUNT, SWITCHED_ACCOUNT_KEY
  }

  @BindView(R.id.default_toolbar)
  Toolbar toolbar;

  @BindView(R.id.user_name)
  TextView tvUserName;

  @BindView(R.id.user_avatar)
  ImageView imgUserAvatar;

  @BindView(R.id.user_email)
  TextView tvUserEmail;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.content)
  View content;

  @BindView(R.id.error_panel)
  View errorView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // onCreate also runs when the fragment is recreated, so the snapshot is overwritten with
    // whatever cookies are current at that point.
    super.onCreate(savedInstanceState);
    // Keep a copy of the current cookies so they can be restored if the account is not switched
    SharedPrefsHelper.setStringPrefs(activity, SharedPrefsHelper.Key.COOKIE_COPY.name(), AppUtils.getCookies());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_account, container, false);
    // The @BindView fields stay null until this call assigns them from the inflated view.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void initViews(View rootView, Bundle savedInstanceState) {
    super.initViews(rootView, savedInstanceState);
    toolbar.setTitle(R.string.account_settings);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    // The key lives on the parent FragmentManager, so the sender must post its result there;
    // passing this as owner delivers results only while this fragment is started.
    getParentFragmentManager().setFragmentResultListener(Extra.SWITCHED_ACCOUNT_KEY.name(), this, (requestKey, bundle) -> {
      // getBoolean returns false when the key is absent, so a bundle without the flag is treated
      // as no switch and the cookies are restored.
      boolean switchedAccount = bundle.getBoolean(Extra.SWITCHED_ACCOUNT.name());
      if (switchedAccount) {
        SharedPrefsHelper.removePrefs(activity, SharedPrefsHelper.Key.COOKIE_COPY.name());
      } else {
        String cookies = SharedPrefsHelper.getStringPrefs(activity, SharedPrefsHelper.Key.COOKIE_COPY.name());
        AppUtils.saveCookies(cookies);
      }
      // Reload in both branches so the header matches whichever account's cookies are now active.
      getAccount();
    });
    getAccount();
  }

  /**
   * Progress is shown on subscribe and hidden on terminate, which covers both success and error.
   * Any non-failing response hides the error panel, even one where none of the nested fields were
   * found, and then the views keep their previous text.
   */
  private void getAccount() {
    AccountRequest accountRequest = new AccountRequest();
    Retrofit2.restApi().getAccount(accountRequest).compose(Retrofit2.applySchedulers())
        .doOnSubscribe(() -> setProgressVisible(true)).doOnTerminate(() -> setProgressVisible(false)).subscribe(accountResponse -> {
      // Only the first action is examined; every step below is null-checked because any level of
      // the response may be missing.
      if (accountResponse != null && accountResponse.getActions() != null && !accountResponse.getActions().isEmpty()) {
        OpenPopupAction openPopupAction = accountResponse.getActions().get(0).getOpenPopupAction();
        if (openPopupAction != null) {
          Popup popup = openPopupAction.getPopup();
          if (popup != null) {
            MultiPageMenuRenderer multiPageMenuRenderer = popup.getMultiPageMenuRenderer();
            if (multiPageMenuRenderer != null) {
              Header header = multiPageMenuRenderer.getHeader();
              if (header != null) {
                ActiveAccountHeaderRenderer activeAccountHeaderRenderer = header.getActiveAccountHeaderRenderer();
                if (activeAccountHeaderRenderer != null) {
                  if (activeAccountHeaderRenderer.getAccountName() != null) {
                    String userNameText = activeAccountHeaderRenderer.getAccountName().getSimpleText();
                    tvUserName.setText(userNameText);
                    // Name and email are persisted through AppUtils as well as shown, so other
                    // screens can read them without refetching.
                    AppUtils.saveUserName(userNameText);
                  }
                  if (activeAccountHeaderRenderer.getEmail() != null) {
                    String userEmailText = activeAccountHeaderRenderer.getEmail().getSimpleText();
                    tvUserEmail.setText(userEmailText);
                    AppUtils.saveUserEmail(userEmailText);
                  } else {
                    // No email in the header, read it from the account overview page instead
                    AccountInfoRequest accountInfoRequest = new AccountInfoRequest();
                    // This request has no progress or error UI of its own; its result only updates
                    // the email line, and it can finish after the outer request has terminated.
                    Retrofit2.restApi().getAccountOverview(accountInfoRequest).compose(Retrofit2.applySchedulers())
                        .subscribe(accountInfoResponse -> {
                          // Path followed: contents, twoColumnBrowseResultsRenderer,
                          // tabs[0].tabRenderer, content.sectionListRenderer,
                          // contents[0].itemSectionRenderer, contents[0].pageIntroductionRenderer,
                          // bodyText.runs[1].
                          if (accountInfoResponse != null
                              && accountInfoResponse.getContents() != null
                              && accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer() != null
                              && accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs() != null
                              && !accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().isEmpty()
                              && accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(0) != null) {
                            TabRenderer tabRenderer = accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(0).getTabRenderer();
                            if (tabRenderer != null && tabRenderer.getContent() != null && tabRenderer.getContent().getSectionListRenderer() != null) {
                              List<ContentsItem> contents = tabRenderer.getContent().getSectionListRenderer().getContents();
                              if (contents != null && !contents.isEmpty()) {
                                ContentsItem contentsItem = contents.get(0);
                                if (contentsItem != null && contentsItem.getItemSectionRenderer() != null
                                    && contentsItem.getItemSectionRenderer().getContents() != null
                                    && !contentsItem.getItemSectionRenderer().getContents().isEmpty()) {
                                  PageIntroductionRenderer pageIntroductionRenderer = contentsItem.getItemSectionRenderer().getContents().get(0).getPageIntroductionRenderer();
                                  if (pageIntroductionRenderer != null) {
                                    BodyText bodyText = pageIntroductionRenderer.getBodyText();
                                    // size > 1 is needed because index 1 is read; with three runs,
                                    // the text of the second one is taken as the email and the
                                    // others are ignored.
                                    if (bodyText != null && bodyText.getRuns() != null && bodyText.getRuns().size() > 1) {
                                      String userEmailText = bodyText.getRuns().get(1).getText();
                                      tvUserEmail.setText(userEmailText);
                                      AppUtils.saveUserEmail(userEmailText);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }, throwable -> {
                        });
                  }
                  // Only the first thumbnail's URL is used; it is saved before the image load
                  // starts.
                  if (activeAccountHeaderRenderer.getAccountPhoto() != null && activeAccountHeaderRenderer.getAccountPhoto().getThumbnails() != null && !activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().isEmpty()) {
                    String userAvatarText = activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().get(0).getUrl();
                    AppUtils.saveUserAvatar(userAvatarText);
                    ImageUtils.loadAvatar(activity, imgUserAvatar, userAvatarText);
                  }
                }
              }
            }
          }
        }
      }
      errorView.setVisibility(View.GONE);
    }, throwable -> errorView.setVisibility(View.VISIBLE));
  }

  private void setProgressVisible(boolean progressVisible) {
    // Progress bar and content are always shown exclusively of each other.
    progressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
    content.setVisibility(progressVisible ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.sign_out)
  void onSignOut() {
    // Every sign-out step runs inside the callback, so it happens only after the cookie removal
    // completes; the removed flag is not checked.
    CookieManager.getInstance().removeAllCookies(removed -> {
      AppUtils.signOut();
      // The drawer header shows the sign-in entry again.
      if (activity instanceof MainActivityProTube) {
        ((MainActivityProTube) activity).getAccount();
      }
      Toast.makeText(activity, R.string.sign_out_successfully, Toast.LENGTH_SHORT).show();
      // Leaves the account screen through the same back-stack pop used by the toolbar.
      onBackPressed();
    });
  }

  @OnClick(R.id.menu_playlist)
  void onSavedPlaylist() {
    NavigationHelper.openLibraryPlaylistFragment(getFM());
  }

  @OnClick(R.id.menu_watch_history)
  void onWatchHistory() {
    NavigationHelper.openWatchHistoryFragment(getFM());
  }

  @OnClick(R.id.menu_watch_later)
  void onWatchLater() {
    NavigationHelper.openWatchLaterFragment(getFM());
  }

  @Override
  public boolean onBackPressed() {
    // Returning true marks the back press as handled, so the host does not process it further.
    getFM().popBackStack();
    return true;
  }
}
