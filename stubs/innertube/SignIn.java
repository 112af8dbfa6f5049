/* Stand-in for the InnerTube API's sign-in service (not reachable here): GET /signin serves a plain
 * form (email, password); POST /signin checks them against the data file's account and, if right,
 * sets the LOGIN_INFO and SAPISID cookies and redirects to /signin/done; otherwise it shows the form
 * again with an error and sets no cookie. */
package innertube;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.Objects;

final class SignIn {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SignIn() {
    }

    static String form(String error) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Sign in</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>\n"
                + "<h1>Sign in</h1>\n"
                + (error == null ? "" : "<p id=\"error\" style=\"color:red\">" + error + "</p>\n")
                + "<form method=\"post\" action=\"/signin\">\n"
                + "<p><label>E-mail <input type=\"email\" id=\"email\" name=\"email\" autocomplete=\"username\"></label></p>\n"
                + "<p><label>Password <input type=\"password\" id=\"password\" name=\"password\""
                + " autocomplete=\"current-password\"></label></p>\n"
                + "<p><button type=\"submit\" id=\"submit\">Sign in</button></p>\n"
                + "</form></body></html>\n";
    }

    static String done(State.Account account) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Signed in</title></head><body>\n"
                + "<h1>Signed in</h1><p>" + String.valueOf(account.name).replace("&", "&amp;").replace("<", "&lt;")
                + "</p></body></html>\n";
    }

    /** Null when the form's e-mail and password are not the account's; else the Set-Cookie values. */
    static String[] check(Req r) {
        final Map<String, String> form = Req.form(new String(r.raw, StandardCharsets.UTF_8));
        final State.Account a = r.state.account;
        final String email = form.getOrDefault("email", "").trim();
        if (a.email == null || !a.email.equalsIgnoreCase(email) || !Objects.equals(a.password, form.get("password"))) {
            return null;
        }
        return new String[] {
            "LOGIN_INFO=" + token() + "; Path=/",
            "SAPISID=" + token() + "; Path=/"};
    }

    private static String token() {
        final byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
