/*
 * Robolectric tests of the sign-in state that AppUtils derives from cookies, the SAPISIDHASH
 * authorization value, and the parsing of video and channel addresses.
 */
package io.talveren.download_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.talveren.download_app.util.AppUtils;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the signed-in requests and the channel lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void signedInOnlyWithTheLoginCookie() {
        // Only the LOGIN_INFO cookie counts as signed in; SAPISID on its own does not.
        AppUtils.saveCookies("SAPISID=abc; PREF=x");
        assertFalse(AppUtils.isLoggedIn());
        AppUtils.saveCookies("LOGIN_INFO=y; SAPISID=abc");
        assertTrue(AppUtils.isLoggedIn());
        AppUtils.signOut();
        assertFalse(AppUtils.isLoggedIn());
    }

    @Test
    public void authorizationHashesTheTimeTheSapisidAndTheOrigin() throws Exception {
        // Expected form: SAPISIDHASH, a timestamp, an underscore and a 40-digit hex SHA-1; the
        // test recomputes that hash over the timestamp, the SAPISID value and the origin,
        // separated by spaces, and compares the two.
        String authorization = AppUtils.getAuthorization("LOGIN_INFO=y; SAPISID=abc/def");
        Matcher m = Pattern.compile("SAPISIDHASH (\\d+)_([0-9a-f]{40})").matcher(authorization);
        assertTrue(authorization, m.matches());
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(
                (m.group(1) + " abc/def https://www.youtube.com").getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), m.group(2));
        // Without a SAPISID cookie, the value is an empty string.
        assertEquals("", AppUtils.getSAPISID("LOGIN_INFO=y"));
    }

    @Test
    public void videoAndChannelAddresses() {
        assertEquals("dQw4w9WgXcQ", AppUtils.getVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        assertTrue(AppUtils.isYouTubeVideo("https://youtu.be/dQw4w9WgXcQ"));
        assertFalse(AppUtils.isYouTubeVideo("https://vimeo.com/123456789"));
        // The channel id stops before the query string.
        assertEquals("UCabc", AppUtils.getChannelId("https://www.youtube.com/channel/UCabc?view=0"));
        // An address with no channel path gives an empty string.
        assertEquals("", AppUtils.getChannelId("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
    }
}
