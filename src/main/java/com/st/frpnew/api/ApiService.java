/*
 * Declares the app's server endpoints as a Retrofit interface: each method POSTs one request body,
 * either a map or a Gson JsonObject, to a path relative to the base URL of the Retrofit instance
 * that builds it. A path with no leading slash is appended to the base URL's path, so a base
 * ending in /api-spins/ sends loginUser to /api-spins/auth. Many methods share a path such as
 * "index", "tracker" or "user" and differ only in response type, so the body map the caller builds
 * is the only difference in the request. Methods returning Call send nothing until execute or
 * enqueue is called, while Single and Observable methods need an RxJava 2 call adapter factory on
 * that instance.
 */
package com.st.frpnew.api;

import com.google.gson.JsonObject;
import com.st.frpnew.models.BillboardModel;
import com.st.frpnew.models.EditProfileModel;
import com.st.frpnew.models.FeedBackModel;
import com.st.frpnew.models.GenreData;
import com.st.frpnew.models.GetProfileModel;
import com.st.frpnew.models.HeavyRotationModel;
import com.st.frpnew.models.LatestReleaseModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.MenuPojo;
import com.st.frpnew.models.MyDownloadsModel;
import com.st.frpnew.models.SimilarTracksModel;
import com.st.frpnew.models.SongAddedResponseModel;
import com.st.frpnew.models.SpotLightModel;
import com.st.frpnew.models.StatusModel;
import com.st.frpnew.models.TopTracksModel;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.models.folder.FolderData;
import com.st.frpnew.models.improved.FeedbackModelImproved;
import com.st.frpnew.models.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method's return type also picks the model class the response JSON is converted into, so two
 * methods on one path can read the same reply in different shapes.
 */
public interface ApiService {
    @POST("auth")
    Call<LoginPojo> loginUser(@Body Map<String, String> params);

    /**
     * Takes Object values, so the body may hold numbers, lists or nested maps, which the converter
     * writes as JSON.
     */
    @POST("index")
    Call<MenuPojo> getMenuFromServer(@Body Map<String, Object> params);

    @POST("index")
    Call<SpotLightModel> artistSpotlight(@Body Map<String, String> params);

    @POST("tracks")
    Call<LatestReleaseModel> getSideMenuData(@Body Map<String, String> params);

    @POST("index")
    Call<GenreData> getGenres(@Body Map<String, String> params);

    @POST("index")
    Call<LatestReleaseModel> latesRlease(@Body Map<String, String> params);

    @POST("tracks")
    Call<BillboardModel> getBillboardData(@Body Map<String, String> params);

    @POST("index")
    Call<HeavyRotationModel> heavyRotation(@Body Map<String, String> params);

    @POST("index")
    Call<TopTracksModel> topTracks(@Body Map<String, String> params);

    @POST("index")
    Call<SimilarTracksModel> similarTracks(@Body Map<String, String> params);

    @POST("index")
    Call<MyDownloadsModel> myDownloads(@Body Map<String, String> params);

    @POST("user")
    Call<GetProfileModel> getProfile(@Body Map<String, String> params);

    @POST("tracker")
    Call<FolderData> getFolderData(@Body Map<String, String> params);

    @POST("feedback")
    Call<FeedBackModel> feedBack(@Body Map<String, String> params);

    /**
     * Same path as feedBack, but the body allows non-string values and the reply is read into the
     * improved model.
     */
    @POST("feedback")
    Call<FeedbackModelImproved> feedBackImproved(@Body Map<String, Object> params);

    @POST("index")
    Call<StatusModel> likeCallback(@Body Map<String, String> params);

    /**
     * The Single emits one StatusModel on success, or an error for a failed request or a non-2xx
     * response.
     */
    @POST("user")
    Single<StatusModel> changePassword(@Body Map<String, String> params);

    @POST("tracker")
    Call<SongAddedResponseModel> songAddedToFolder(@Body Map<String, String> params);

    @POST("tracker")
    Call<DefaultFolderModel> defaultFolder(@Body Map<String, String> params);

    /**
     * Sends the same request as defaultFolder but returns a Single in place of a Call.
     */
    @POST("tracker")
    Single<DefaultFolderModel> defaultFolderRx(@Body Map<String, String> params);

    @POST("tracker")
    Call<DefaultFolderModel> newFolder(@Body Map<String, String> params);

    @POST("user")
    Call<EditProfileModel> updateProfile(@Body Map<String, String> params);

    /**
     * This overload sends a ready-built JsonObject, so the caller controls the exact JSON,
     * including nested objects.
     */
    @POST("user")
    Call<EditProfileModel> updateProfile(@Body JsonObject params);

    @POST("user")
    Call<EditProfileModel> updateDJProfile(@Body Map<String, String> params);

    @POST("user")
    Call<EditProfileModel> updateDJProfile(@Body JsonObject params);

    @POST("tracks")
    Call<LatestReleaseModel> GetVideoData(@Body Map<String, String> params);

    @POST("search")
    Call<LatestReleaseModel> getSearchResults(@Body Map<String, String> params);

    /**
     * The reply is kept as a raw JsonObject, so callers read its fields by name.
     */
    @POST("tracker")
    Call<JsonObject> deleteAndRenameFolder(@Body Map<String, String> params);

    @POST("trending")
    Call<JsonObject> requestDataFromTrending(@Body Map<String, String> params);

    @POST("label")
    Call<JsonObject> requestDataFromLabel(@Body Map<String, String> params);


//    RX JAVA Methods
    @POST("search")
    Observable<LatestReleaseModel> getRxSearchResults(@Body Map<String, String> params);

    /**
     * Rx form of songAddedToFolder: one emission or one error per subscription.
     */
    @POST("tracker")
    Single<SongAddedResponseModel> songAddedToFolderRx(@Body Map<String, String> params);

    @POST("index")
    Single<BaseResponse> likeCallbackRx(@Body Map<String, String> params);


    /**
     * Unlike requestDataFromTrending, this one accepts Object values and returns an Observable.
     */
    @POST("trending")
    Observable<JsonObject> requestDataFromTrendingRx(@Body Map<String, Object> params);

    /**
     * Posts to the same "label" path as requestDataFromLabel, with the reply as a raw JsonObject.
     */
    @POST("label")
    Observable<JsonObject> requestDataFromArtist(@Body Map<String, String> params);
}
