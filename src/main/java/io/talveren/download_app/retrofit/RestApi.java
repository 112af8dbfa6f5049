/*
 * Declares the app's HTTP calls to a JSON web API as a Retrofit interface. Each method POSTs one
 * request object as the body and returns an RxJava Observable of the reply. The calls cover
 * browsing, account, watch history, watch later, playlists and subscriptions. Several of them
 * share one endpoint, so only the request body tells them apart. Typed replies are mapped into
 * response models, while calls returning ResponseBody leave parsing to the caller. Nothing is sent
 * until the returned Observable is subscribed.
 */
package io.talveren.download_app.retrofit;

import io.talveren.download_app.models.request.account.AccountInfoRequest;
import io.talveren.download_app.models.request.account.AccountRequest;
import io.talveren.download_app.models.request.channel.ChannelInfoRequest;
import io.talveren.download_app.models.request.channel.SubscribeRequest;
import io.talveren.download_app.models.request.channel.UnsubscribeRequest;
import io.talveren.download_app.models.request.explore.ExploreRequest;
import io.talveren.download_app.models.request.guide.GuideRequest;
import io.talveren.download_app.models.request.history.WatchHistoryRequest;
import io.talveren.download_app.models.request.playlists.AddToPlaylistRequest;
import io.talveren.download_app.models.request.playlists.CreateNewPlaylistRequest;
import io.talveren.download_app.models.request.playlists.DeletePlaylistRequest;
import io.talveren.download_app.models.request.playlists.GetAddToPlaylistsRequest;
import io.talveren.download_app.models.request.playlists.PlaylistInfoRequest;
import io.talveren.download_app.models.request.playlists.PlaylistRequest;
import io.talveren.download_app.models.request.playlists.PrivatePlaylistRequest;
import io.talveren.download_app.models.request.subscriptions.SubscriptionsRequest;
import io.talveren.download_app.models.request.watchlater.AddWatchLaterRequest;
import io.talveren.download_app.models.request.watchlater.WatchLaterRequest;
import io.talveren.download_app.models.response.account.AccountResponse;
import io.talveren.download_app.models.response.account2.AccountInfoResponse;
import io.talveren.download_app.models.response.explore.ExploreResponse;
import io.talveren.download_app.models.response.guide.GuideResponse;
import io.talveren.download_app.models.response.playlists.addplaylist.AddToPlaylistResponse;
import io.talveren.download_app.models.response.playlists.createplaylist.CreateNewPlaylistResponse;
import io.talveren.download_app.models.response.playlists.getplaylist.PrivatePlaylistsResponse;
import io.talveren.download_app.models.response.subscriptions.SubscriptionsResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this interface. Every query string carries the same key parameter and prettyPrint=false.
 */
public interface RestApi {
    //Browsing

    @POST("youtubei/v1/guide?key=YOUR_API_KEY&prettyPrint=false")
    Observable<GuideResponse> guide(@Body GuideRequest guideRequest);

    /**
     * explore, getChannelInfo, getAccountOverview and getPlaylistInfo all use the browse path.
     * Only the body's contents separate them and select the page returned.
     */
    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ExploreResponse> explore(@Body ExploreRequest exploreRequest);

    /**
     * Returns the raw body rather than a model. The subscriber must read it and close it, as
     * OkHttp requires, or the connection is not released.
     */
    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> getChannelInfo(@Body ChannelInfoRequest channelInfoRequest);

    //Account Information
    @POST("youtubei/v1/account/account_menu?key=YOUR_API_KEY&prettyPrint=false")
    Observable<AccountResponse> getAccount(@Body AccountRequest accRequest);

    /**
     * Uses the same browse path as explore, but the reply is mapped to AccountInfoResponse, so the
     * body must ask for a page that fits that model.
     */
    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<AccountInfoResponse> getAccountOverview(@Body AccountInfoRequest accRequest);

    //Watch History
    @POST("youtubei/v1/feedback?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> clearWatchHistory(@Body WatchHistoryRequest watchHistoryRequest);

    //Watch Later
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> addVideoToWatchLater(@Body AddWatchLaterRequest addWatchLaterRequest);

    /**
     * Uses the same edit_playlist path as addVideoToWatchLater. Adding and removing differ only in
     * the request class sent and its contents.
     */
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> removeVideoFromWatchLater(@Body WatchLaterRequest watchLaterRequest);

    //Private Playlists
    @POST("youtubei/v1/playlist/create?key=YOUR_API_KEY&prettyPrint=false")
    Observable<CreateNewPlaylistResponse> createNewPlaylist(@Body CreateNewPlaylistRequest request);

    /**
     * A third caller of edit_playlist, and the only one whose reply is mapped to a model,
     * AddToPlaylistResponse.
     */
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<AddToPlaylistResponse> addToPlaylist(@Body AddToPlaylistRequest request);

    /**
     * Uses its own path rather than browse, and maps the reply to PrivatePlaylistsResponse.
     */
    @POST("youtubei/v1/playlist/get_add_to_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<PrivatePlaylistsResponse> getAddToPlaylists(@Body GetAddToPlaylistsRequest request);

    /**
     * The fourth user of edit_playlist. It returns the raw body, which the caller must close.
     */
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> removeVideoFromPrivatePlaylist(@Body PrivatePlaylistRequest request);

    //Go to private playlist

    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> getPlaylistInfo(@Body PlaylistInfoRequest request);

    /**
     * Deletion has its own playlist/delete path instead of edit_playlist, and the reply body is
     * left unparsed.
     */
    @POST("youtubei/v1/playlist/delete?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> deleteOwnPlaylist(@Body DeletePlaylistRequest request);

    //Saved Playlists
    @POST("youtubei/v1/like/like?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> savePlaylist(@Body PlaylistRequest request);

    /**
     * savePlaylist and removePlaylist take the same PlaylistRequest type and differ only in path,
     * like/like versus like/removelike. One built request can therefore be sent to either.
     */
    @POST("youtubei/v1/like/removelike?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> removePlaylist(@Body PlaylistRequest request);

    //Subscriptions
    @POST("youtubei/v1/subscription/subscribe?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> subscribe(@Body SubscribeRequest subscribeRequest);

    /**
     * Mirrors subscribe with its own path and request class. Both return the raw body.
     */
    @POST("youtubei/v1/subscription/unsubscribe?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> unsubscribe(@Body UnsubscribeRequest unsubscribeRequest);

    /**
     * Uses the guide path that guide() also calls, but maps the reply to SubscriptionsResponse, so
     * the SubscriptionsRequest body decides what comes back.
     */
    @POST("youtubei/v1/guide?key=YOUR_API_KEY&prettyPrint=false")
    Observable<SubscriptionsResponse> subscriptions(@Body SubscriptionsRequest request);
}
