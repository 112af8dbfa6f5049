/*
 * Builds the Retrofit RestApi for the base URL named by a system property and caches it, building
 * a new one when that property has changed since the last call. Every request through its OkHttp
 * client passes an interceptor that applies addHeaders, the same method ExtractorUtils.getHeaders
 * reads for the extractor's own requests.
 */
package io.talveren.download_app.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.talveren.download_app.util.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The InnerTube API client. Its base URL is the setting "innertube.base_url" (a system property),
 * the real service's address by default.
 */
public final class Retrofit2 {
    public static final String BASE_URL_PROPERTY = "innertube.base_url";
    public static final String DEFAULT_BASE_URL = "https://www.youtube.com/";
    private static final String ORIGIN = "https://www.youtube.com";
    /**
     * An Executor that posts each task to a Handler on the main looper, wrapped as an RxJava 1
     * Scheduler; the Handler is made once, when the class loads.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    private static RestApi restApi;
    private static String restApiBaseUrl;

    private Retrofit2() {
    }

    public static String getBaseUrl() {
        // Read anew on each call, so changing the property at run time moves every later request;
        // with no property set, DEFAULT_BASE_URL is used.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static synchronized RestApi restApi() {
        String baseUrl = getBaseUrl();
        // restApi and restApiBaseUrl change together under the class lock, so a changed property
        // replaces the whole client; Retrofit rejects a base URL that does not end in "/".
        if (restApi == null || !baseUrl.equals(restApiBaseUrl)) {
            // The interceptor calls addHeaders per request, so sign-in state and cookies are read
            // when the request is sent, not when the client was built.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(addHeaders(chain.request().newBuilder()).build()))
                    .build();
            restApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(RestApi.class);
            restApiBaseUrl = baseUrl;
        }
        return restApi;
    }

    /** The headers of a signed-in request: cookies, SAPISIDHASH authorization and the origin. */
    static Request.Builder addHeaders(Request.Builder builder) {
        builder.header("Content-Type", "application/json");
        String cookies = AppUtils.getCookies();
        // Both a signed-in state and non-empty cookies are needed; otherwise only Content-Type is
        // set.
        if (AppUtils.isLoggedIn() && !TextUtils.isEmpty(cookies)) {
            builder.header("x-origin", ORIGIN)
                    .header("cookie", cookies)
                    .header("authorization", AppUtils.getAuthorization(cookies));
        }
        return builder;
    }

    /** Works on the I/O threads, answers on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }
}
