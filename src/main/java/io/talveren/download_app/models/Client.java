/*
 * Fills the client block that the request bodies in this package send, with all values set once
 * when the object is built. Language and country come from the app context, and visitor data comes
 * from ExtractorUtils. The version comes from the extractor library, with a fixed fallback.
 */
package io.talveren.download_app.models;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.App;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.AppUtils;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public class Client {
    @SerializedName("hl")
    public String hl;
    @SerializedName("clientName")
    public String clientName;
    @SerializedName("gl")
    public String gl;
    @SerializedName("userAgent")
    public String userAgent;
    @SerializedName("clientVersion")
    public String clientVersion;
    @SerializedName("visitorData")
    public String visitorData;

    public Client() {
        hl = AppUtils.getLanguageCode(App.getAppContext());
        // The client name and user agent are fixed to a desktop web browser identity, whatever the
        // device is.
        clientName = "WEB";
        gl = AppUtils.getCountryCode(App.getAppContext());
        userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Safari/537.36";
        clientVersion = getClientVersion();
        visitorData = ExtractorUtils.getVisitorData();
    }

    /**
     * Any exception from the library lookup returns the fixed string below, so building a Client
     * never fails at this step.
     */
    private String getClientVersion() {
        try {
            return YoutubeParsingHelper.getClientVersion();
        } catch (Exception e) {
            return "2.20231208.01.00";
        }
    }
}
