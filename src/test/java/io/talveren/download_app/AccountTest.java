/*
 * Robolectric tests, on a paused looper, of signing in against the server of the StandInServer
 * rule loaded with account-data.json. Each test opens the main screen, uses the drawer's sign-in
 * entry and reads the shown fragment through TestScreens. The WebView's form submission is
 * replaced by postSignIn, a direct HTTP POST whose Set-Cookie values go into CookieManager for the
 * server's base address. The WebView client's onPageFinished is then called by hand. The checks
 * cover the state kept by AppUtils, the drawer header and the account screen.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.current;
import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.idleUntil;
import static io.talveren.download_app.TestScreens.startMain;
import static io.talveren.download_app.TestScreens.tapDrawer;
import static io.talveren.download_app.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.fragments.account.AccountFragment;
import io.talveren.download_app.fragments.account.LoginFragment;
import io.talveren.download_app.fragments.account.PreLoginFragment;
import io.talveren.download_app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Signing in on the stand-in server's sign-in page, the account screen and signing out, from the
 * drawer's sign-in entry.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountTest {
    /**
     * The account the server data is expected to hold; the name and email checks compare against
     * these values.
     */
    private static final String NAME = "Robin Example";
    private static final String EMAIL = "robin@example.org";
    private static final String PASSWORD = "open-sesame";

    /**
     * The rule wraps each test, so every test gets the server and its data afresh.
     */
    @Rule
    public final StandInServer server = new StandInServer("/account-data.json");
    private String base;

    @Before
    public void setUp() {
        // Paths such as signin are appended directly, so base must end with a slash.
        base = server.baseUrl();
    }

    @Test
    public void signInOnTheStandInPageShowsTheAccountAndTheDrawerHeader() throws IOException {
        MainActivity activity = startMain();
        tapDrawer(activity, R.id.menu_sign_in);
        Fragment preLogin = current(activity);
        assertTrue(preLogin instanceof PreLoginFragment);
        // getGlobalVisibleRect returns true only when part of the icon is on screen, so this
        // checks that the icon is shown and not merely present.
        assertTrue(preLogin.requireView().findViewById(R.id.youtube_icon).getGlobalVisibleRect(new Rect()));

        preLogin.requireView().findViewById(R.id.sign_in).performClick();
        // The fragment switch runs on the paused main looper, so the looper is advanced before the
        // current fragment is read.
        idle(500);
        Fragment login = current(activity);
        assertTrue(login instanceof LoginFragment);
        WebView webView = login.requireView().findViewById(R.id.web_view);
        // The login screen must load the sign-in page from the test server's base address.
        assertEquals(base + "signin", shadowOf(webView).getLastLoadedUrl());

        // What the page's form does in a real WebView: the POST, whose cookies the WebView keeps.
        SignInReply reply = postSignIn(EMAIL, PASSWORD);
        // A correct password answers with a 302 redirect carrying two cookies; postSignIn does not
        // follow the redirect, so the cookies are read from this reply.
        assertEquals(302, reply.code);
        assertEquals(2, reply.cookies.size());
        reply.cookies.forEach(cookie -> CookieManager.getInstance().setCookie(base, cookie));
        // Reporting the finished page at signin/done makes the app take up the cookies; the
        // profile arrives asynchronously, so the test waits until the name appears.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, base + "signin/done");
        idleUntil(() -> NAME.equals(AppUtils.getUserName()));

        assertTrue(AppUtils.isLoggedIn());
        // The saved cookie string must include SAPISID, which the signed-in requests hash.
        assertTrue(AppUtils.getCookies().contains("SAPISID="));
        assertEquals(EMAIL, AppUtils.getUserEmail());
        assertFalse(current(activity) instanceof LoginFragment);
        assertFalse(current(activity) instanceof PreLoginFragment);
        // A signed-in header hides the sign-in icon and shows the account's name and email
        // instead.
        assertEquals(View.GONE, activity.findViewById(R.id.sign_in_icon).getVisibility());
        assertEquals(NAME, text(activity.findViewById(R.id.username)));
        assertEquals(EMAIL, text(activity.findViewById(R.id.user_info)));

        // Once signed in, the same drawer entry opens the account screen instead of the pre-login
        // one.
        tapDrawer(activity, R.id.menu_sign_in);
        Fragment account = current(activity);
        assertTrue(account instanceof AccountFragment);
        idleUntil(() -> EMAIL.equals(text(account.requireView().findViewById(R.id.user_email))));
        assertEquals(NAME, text(account.requireView().findViewById(R.id.user_name)));
    }

    @Test
    public void signOutClearsTheAccountAndTheDrawerShowsSignInAgain() throws IOException {
        // Signs in without the UI: the POST's cookies go into CookieManager and from there into
        // AppUtils, so the app starts already signed in.
        postSignIn(EMAIL, PASSWORD).cookies.forEach(cookie -> CookieManager.getInstance().setCookie(base, cookie));
        AppUtils.saveCookies(CookieManager.getInstance().getCookie(base));
        MainActivity activity = startMain();
        tapDrawer(activity, R.id.menu_sign_in);
        Fragment account = current(activity);
        assertTrue(account instanceof AccountFragment);
        idleUntil(() -> NAME.equals(text(account.requireView().findViewById(R.id.user_name))));

        account.requireView().findViewById(R.id.sign_out).performClick();
        idle(500);

        assertFalse(AppUtils.isLoggedIn());
        // Signing out must also clear the WebView's cookies for the server, not only the copy the
        // app stores.
        assertNull(CookieManager.getInstance().getCookie(base));
        // The name may be cleared to either null or empty.
        assertTrue(AppUtils.getUserName() == null || AppUtils.getUserName().isEmpty());
        assertFalse(current(activity) instanceof AccountFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in_icon).getVisibility());
        // The header falls back to the sign-in text and its icon.
        assertEquals(activity.getString(R.string.drawer_sign_in), text(activity.findViewById(R.id.username)));
        tapDrawer(activity, R.id.menu_sign_in);
        assertTrue(current(activity) instanceof PreLoginFragment);
    }

    @Test
    public void aWrongPasswordLeavesTheAppSignedOut() throws IOException {
        MainActivity activity = startMain();
        tapDrawer(activity, R.id.menu_sign_in);
        current(activity).requireView().findViewById(R.id.sign_in).performClick();
        idle(500);
        Fragment login = current(activity);
        WebView webView = login.requireView().findViewById(R.id.web_view);

        SignInReply reply = postSignIn(EMAIL, "wrong");
        // A wrong password returns 200 with the form's error marker and sets no cookies, so the
        // app has nothing to sign in with.
        assertEquals(200, reply.code);
        assertTrue(reply.body.contains("id=\"error\""));
        assertTrue(reply.cookies.isEmpty());
        // The page is reported as finished at the sign-in address itself, and the app must stay on
        // the login screen.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, base + "signin");
        idle(500);

        assertFalse(AppUtils.isLoggedIn());
        assertTrue(current(activity) instanceof LoginFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in_icon).getVisibility());
    }

    /**
     * One reply's status, body and cookies; the body stays empty for any status other than 200.
     */
    private static final class SignInReply {
        int code;
        String body;
        List<String> cookies = new ArrayList<>();
    }

    /** The stand-in page's form, posted as a browser posts it (the redirect not followed). */
    private SignInReply postSignIn(String email, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "signin").openConnection();
        // With redirects off, the 302 and its Set-Cookie headers reach the test instead of the
        // redirect target's reply.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Both fields are URL-encoded as UTF-8, so characters such as @ or & cannot break the
        // form.
        byte[] form = ("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                .getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form);
        }
        SignInReply reply = new SignInReply();
        reply.code = connection.getResponseCode();
        // Header names are compared without regard to case; the status line's null key never
        // matches.
        connection.getHeaderFields().forEach((name, values) -> {
            if ("Set-Cookie".equalsIgnoreCase(name)) {
                reply.cookies.addAll(values);
            }
        });
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The body is read only for 200 replies; a 302 leaves it empty, and getInputStream would
        // throw for codes of 400 and above.
        if (reply.code == 200) {
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
        }
        reply.body = body.toString(StandardCharsets.UTF_8);
        connection.disconnect();
        return reply;
    }
}
