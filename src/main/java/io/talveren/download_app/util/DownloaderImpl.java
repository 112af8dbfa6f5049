/*
 * A single shared Downloader for the extractor over one OkHttp client. execute turns the
 * extractor's Request into an OkHttp request, moves addresses under DEFAULT_BASE_URL to the
 * configured base, sets a desktop browser user agent that the request's own headers may replace,
 * turns HTTP 429 into ReCaptchaException and reads the whole body into the extractor's Response.
 */
package io.talveren.download_app.util;

import io.talveren.download_app.retrofit.Retrofit2;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The extractor's HTTP client (OkHttp). Requests for the InnerTube API's address go to the
 * address that the setting "innertube.base_url" names.
 */
public final class DownloaderImpl extends Downloader {
    private static final String USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:109.0) Gecko/20100101 Firefox/115.0";
    /**
     * Made lazily in the synchronized getInstance, so all callers share one client and its
     * connection pool.
     */
    private static DownloaderImpl instance;
    private final OkHttpClient client;

    private DownloaderImpl() {
        // Only the read timeout is set (30 s); the others keep OkHttp's defaults.
        client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
    }

    public static synchronized DownloaderImpl getInstance() {
        if (instance == null) {
            instance = new DownloaderImpl();
        }
        return instance;
    }

    static String resolve(String url) {
        String baseUrl = Retrofit2.getBaseUrl();
        // Only addresses under DEFAULT_BASE_URL are moved, and only when the property names
        // another base: the rest of the path is appended as it is. With base B/ and
        // DEFAULT_BASE_URL + "youtubei/v1/browse" the result is B/youtubei/v1/browse; no "/" is
        // added, so the base needs its own trailing slash.
        if (url.startsWith(Retrofit2.DEFAULT_BASE_URL) && !baseUrl.equals(Retrofit2.DEFAULT_BASE_URL)) {
            return baseUrl + url.substring(Retrofit2.DEFAULT_BASE_URL.length());
        }
        return url;
    }

    @Override
    public Response execute(Request request) throws IOException, ReCaptchaException {
        byte[] data = request.dataToSend();
        // No data means no body; the body has no media type, so a Content-Type must come from the
        // request's headers.
        RequestBody body = data == null ? null : RequestBody.create(null, data);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(resolve(request.url()))
                .method(request.httpMethod(), body)
                .header("User-Agent", USER_AGENT);
        // removeHeader first, so a header the request gives, User-Agent included, replaces the
        // default instead of being sent twice; each of its values is then added.
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            builder.removeHeader(header.getKey());
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        // try-with-resources closes the response; the body is read to a String inside it, before
        // the close.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            // Checked before the body is read, so a 429 answer never becomes a Response.
            if (response.code() == 429) {
                throw new ReCaptchaException("reCaptcha Challenge requested", request.url());
            }
            ResponseBody responseBody = response.body();
            // The last request's URL is passed, so after redirects the Response carries the
            // address that answered.
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    responseBody == null ? null : responseBody.string(), response.request().url().toString());
        }
    }
}
