package io.talveren.download_app.retrofit;

/**
 * The app's own requests to the InnerTube API through the extractor's downloader, with the
 * signed-in user's headers.
 */
public final class ExtractorUtils {
    private static String visitorData;

    private ExtractorUtils() {
    }

    public static String getVisitorData() {
        return visitorData;
    }

    public static void setVisitorData(String data) {
        visitorData = data;
    }
}
