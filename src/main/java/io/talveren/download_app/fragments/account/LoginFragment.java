/*
 * Signs the user in by showing the API host's sign-in page in a WebView and checking that host's
 * cookies after each finished page. The first time they contain LOGIN_INFO, the cookies are
 * flushed and saved, the account fetch starts and the fragment pops itself; the signedIn flag
 * stops later pages from repeating this. fetchAccount reads the account header from the response,
 * stores name, e-mail and avatar, and asks the host activity to refresh its account view before
 * and after the request.
 */
package io.talveren.download_app.fragments.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import io.talveren.download_app.MainActivityProTube;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.models.request.account.AccountRequest;
import io.talveren.download_app.models.response.account.AccountResponse;
import io.talveren.download_app.models.response.account.ActiveAccountHeaderRenderer;
import io.talveren.download_app.models.response.account.OpenPopupAction;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.AppUtils;

/**
 * The sign-in page of the API's host in a WebView. Once the host's cookies hold LOGIN_INFO they
 * are saved as the app's cookies, the screen goes back and the account (name, e-mail, avatar) is
 * fetched for the drawer header.
 */
public class LoginFragment extends BaseFragment {
    /**
     * Marker of a signed-in session, tested as a substring of the whole cookie header string.
     */
    private static final String LOGIN_COOKIE = "LOGIN_INFO";

    private WebView webView;
    private boolean signedIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        toolbar.setTitle(R.string.login_title);
        toolbar.setNavigationOnClickListener(v -> getFM().popBackStack());

        // Cookies must be accepted before the page loads, or the session cookie is never stored
        // for checkCookies to see.
        CookieManager.getInstance().setAcceptCookie(true);
        webView = rootView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkCookies();
            }
        });
        webView.loadUrl(Retrofit2.getBaseUrl() + "signin");
    }

    /**
     * After each page: signed in when the cookies of the API's host hold LOGIN_INFO.
     */
    private void checkCookies() {
        // signedIn stops a later page load from saving and popping a second time; isAdded guards
        // getFM and activity once the fragment has left.
        if (signedIn || !isAdded()) {
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(Retrofit2.getBaseUrl());
        // No cookies yet, or none that mark a session, means sign-in is still in progress; the
        // next finished page checks again.
        if (TextUtils.isEmpty(cookies) || !cookies.contains(LOGIN_COOKIE)) {
            return;
        }
        signedIn = true;
        // flush persists the WebView's cookie store before the same string is copied into app
        // storage.
        CookieManager.getInstance().flush();
        AppUtils.saveCookies(cookies);
        // The fetch is handed the activity and started before popping, because it runs on after
        // this fragment is gone.
        fetchAccount(activity);
        getFM().popBackStack();
    }

    /**
     * Saves the signed-in account's name, e-mail and avatar and refreshes the host's drawer header,
     * at once (signed in, no name yet) and again when the account is there.
     */
    static void fetchAccount(Activity host) {
        // Refreshing at once shows the signed-in state before the network answer brings the name.
        refreshHeader(host);
        Retrofit2.restApi().getAccount(new AccountRequest()).compose(Retrofit2.applySchedulers())
                .subscribe(accountResponse -> {
                    // Any absent step in the response leaves the stored values as they were, but
                    // the header is still refreshed below.
                    ActiveAccountHeaderRenderer header = accountHeader(accountResponse);
                    if (header != null) {
                        if (header.getAccountName() != null) {
                            AppUtils.saveUserName(header.getAccountName().getSimpleText());
                        }
                        if (header.getEmail() != null) {
                            AppUtils.saveUserEmail(header.getEmail().getSimpleText());
                        }
                        if (header.getAccountPhoto() != null && header.getAccountPhoto().getThumbnails() != null
                                && !header.getAccountPhoto().getThumbnails().isEmpty()) {
                            AppUtils.saveUserAvatar(header.getAccountPhoto().getThumbnails().get(0).getUrl());
                        }
                    }
                    refreshHeader(host);
                }, throwable -> {
                });
    }

    /**
     * Walks actions[0].openPopupAction.popup.multiPageMenuRenderer.header to
     * activeAccountHeaderRenderer, returning null at the first absent step instead of throwing.
     */
    private static ActiveAccountHeaderRenderer accountHeader(AccountResponse response) {
        if (response == null || response.getActions() == null || response.getActions().isEmpty()) {
            return null;
        }
        OpenPopupAction action = response.getActions().get(0).getOpenPopupAction();
        if (action == null || action.getPopup() == null || action.getPopup().getMultiPageMenuRenderer() == null
                || action.getPopup().getMultiPageMenuRenderer().getHeader() == null) {
            return null;
        }
        return action.getPopup().getMultiPageMenuRenderer().getHeader().getActiveAccountHeaderRenderer();
    }

    private static void refreshHeader(Activity host) {
        // A finishing activity, or a host of another type, is skipped, so an answer arriving after
        // the user left does nothing.
        if (host instanceof MainActivityProTube && !host.isFinishing()) {
            ((MainActivityProTube) host).getAccount();
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped, detached and destroyed before the base teardown; clearing the
        // field makes a second call do nothing.
        if (webView != null) {
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
