/*
 * Wraps one Retrofit ApiService in a lazily created singleton and exposes its endpoints in two
 * styles. Callback methods enqueue a Call and forward the result to an ApiCallBack. Before doing
 * so, they pass any error body through hasErrorResponse, which turns a deactivated-account reply
 * into an EventBus InValidUser event and then skips the caller's callback. Rx methods return the
 * service's Single or Observable with the request moved to the IO scheduler and results delivered
 * on the Android main thread. Error handling in those methods is left to the subscriber. The
 * constructor is private, so every use goes through init(), which builds the shared service on its
 * first call.
 */
package com.st.frpnew.api;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.st.frpnew.BuildConfig;
import com.st.frpnew.R;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.config.App;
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
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiHelper {

    /**
     * Built once in initApiService and used by every endpoint method below; it stays null until
     * init() has run.
     */
    private ApiService apiservice;

    /**
     * The one shared instance, set by the first init() call and returned by every later one.
     */
    private static ApiHelper apiHelper;

    private ApiHelper() {
    }

    /**
     * Creates the helper and its service only on the first call. Later calls return the same
     * instance without rebuilding the client, so timeouts and logging settings are fixed once
     * built.
     */
    public static ApiHelper init() {
        if (apiHelper == null) {
            apiHelper = new ApiHelper();
            // Runs before init returns, so the first caller already gets a helper whose apiservice
            // is ready.
            apiHelper.initApiService();
        }
        return apiHelper;
    }

    private void initApiService() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // request bodies carry credentials, so they are only logged in debug builds
        loggingInterceptor.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // Connect and read timeouts are 90 seconds each, so a stalled request only reaches
        // onFailure (or an Rx error) after that limit.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build();

        // Gson converts bodies, and the RxJava2 adapter lets ApiService declare Single and
        // Observable return types alongside plain Call ones. The base URL is resolved through
        // ApiConstant.server.
        apiservice = new Retrofit.Builder()
                .baseUrl(ApiConstant.server("https://www.trackhub.example/api-spins/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ApiService.class);
    }

    /**
     * Returns true only when the error body parses as a BaseResponse with errorCode 403 and the
     * deactivation message, compared ignoring case. In that case it also posts InValidUser on the
     * default EventBus. A null body, HTML, unparseable JSON, a read failure or any other code or
     * message returns false. For example, 403 with a different message gives false, and the caller
     * goes on normally.
     */
    private boolean hasErrorResponse(ResponseBody responseBody) {
        if (responseBody == null) {
            return false;
        }
        try {
            // string() consumes the one-shot body, so nothing downstream can read this error body
            // again.
            String contentLabel = responseBody.string();
            // Markup would make Gson throw a JsonSyntaxException, so it is screened out before
            // parsing.
            if (StringUtil.hasHTMLTags(contentLabel))
                return false;
            // Gson yields null for an empty body, hence the null check that follows.
            BaseResponse base = new Gson().fromJson(contentLabel, BaseResponse.class);
            if (base != null) {
                if (base.getErrorCode() == 403
                        && "Your account has been deactivated.".equalsIgnoreCase(base.getMessage())) {
                    // Once true is returned, the callback wrappers call neither onSuccess nor
                    // onFailure, so this event is the only signal the caller's flow gets.
                    EventBus.getDefault().post(new EventBusClasses.InValidUser());
                    return true;
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            // Read and parse failures are only logged and count as the non-deactivation case.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike the other wrappers, login skips hasErrorResponse. A non-2xx reply's error body is
     * parsed as LoginPojo and passed to onSuccess, so callers receive server-side login errors as
     * a normal model and must inspect its fields.
     */
    public void loginUser(Map<String, String> data, final ApiCallBack<LoginPojo> apiCallback) {
        apiservice.loginUser(data).enqueue(new retrofit2.Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                // Retrofit fills body only for 2xx responses, so this branch is the successful
                // path.
                if (response.body() != null) {
                    apiCallback.onSuccess(response.body());
                } else if (response.errorBody() != null) {
                    try {
                        LoginPojo errorBody = new Gson().fromJson(response.errorBody().string(), LoginPojo.class);
                        apiCallback.onSuccess(errorBody);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Reached only when the error body cannot be read. body() is null for an
                        // unsuccessful response, so onSuccess receives null here.
                        apiCallback.onSuccess(response.body());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // An error body that is not valid JSON for LoginPojo becomes the generic
                        // localized server error text.
                        apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                // Network errors, timeouts and conversion errors land here. The Throwable is
                // dropped, and the caller sees only the server_error string.
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Same pattern as every callback wrapper that follows. On a non-2xx reply that is not the
     * deactivation case, onSuccess is still called, with the null body Retrofit gives unsuccessful
     * responses, so callers must null-check the model.
     */
    public void latestRlease(Map<String, String> data, final ApiCallBack<LatestReleaseModel> apiCallback) {
        apiservice.latesRlease(data).enqueue(new retrofit2.Callback<LatestReleaseModel>() {
            @Override
            public void onResponse(Call<LatestReleaseModel> call, Response<LatestReleaseModel> response) {
                // errorBody is null on 2xx responses, so hasErrorResponse returns false and the
                // parsed model is delivered.
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LatestReleaseModel> call, Throwable t) {
                // Throughout this class onFailure is only ever given this localized String, never
                // the Throwable, so callers can treat the Object as a String.
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Parsed as SimilarTracksModel; error and failure handling match latestRlease.
     */
    public void similarTracks(Map<String, String> data, final ApiCallBack<SimilarTracksModel> apiCallback) {
        apiservice.similarTracks(data).enqueue(new retrofit2.Callback<SimilarTracksModel>() {
            @Override
            public void onResponse(Call<SimilarTracksModel> call, Response<SimilarTracksModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SimilarTracksModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * The wildcard map is cast unchecked to the Map<String, Object> ApiService expects, so values
     * of any type reach the request as given.
     */
    public void getMenuFromServer(Map<String, ?> data, final ApiCallBack<MenuPojo> apiCallback) {
        apiservice.getMenuFromServer((Map<String, Object>) data).enqueue(new retrofit2.Callback<MenuPojo>() {
            @Override
            public void onResponse(Call<MenuPojo> call, Response<MenuPojo> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MenuPojo> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Rx form of like: subscribeOn puts the HTTP call on the IO pool, and observeOn delivers on
     * the main thread. It bypasses hasErrorResponse, so a non-2xx reply reaches the subscriber as
     * an HttpException from the RxJava2 adapter, and no InValidUser event is posted.
     */
    public Single<BaseResponse> likeRx(Map<String, String> data) {
        return apiservice.likeCallbackRx(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callback counterpart of likeRx; the reply is parsed as StatusModel instead of BaseResponse.
     */
    public void like(Map<String, String> data, final ApiCallBack<StatusModel> apiCallback) {
        apiservice.likeCallback(data).enqueue(new retrofit2.Callback<StatusModel>() {
            @Override
            public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
                // When this check returns true the caller's callback is skipped. Any loading state
                // the caller would clear in its callback must therefore also react to InValidUser.
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<StatusModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Parsed as TopTracksModel, with the same null-body rule on non-deactivation error replies.
     */
    public void topTracks(Map<String, String> data, final ApiCallBack<TopTracksModel> apiCallback) {
        apiservice.topTracks(data).enqueue(new retrofit2.Callback<TopTracksModel>() {
            @Override
            public void onResponse(Call<TopTracksModel> call, Response<TopTracksModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<TopTracksModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * String-map form of feedback, parsed as FeedBackModel.
     */
    public void feedBack(Map<String, String> data, final ApiCallBack<FeedBackModel> apiCallback) {
        apiservice.feedBack(data).enqueue(new retrofit2.Callback<FeedBackModel>() {
            @Override
            public void onResponse(Call<FeedBackModel> call, Response<FeedBackModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FeedBackModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }


    /**
     * Takes a wildcard map cast unchecked for ApiService, like getMenuFromServer, and parses the
     * reply as FeedbackModelImproved rather than FeedBackModel.
     */
    public void feedBackImproved(Map<String, ?> data, final ApiCallBack<FeedbackModelImproved> apiCallback) {
        apiservice.feedBackImproved((Map<String, Object>) data).enqueue(new retrofit2.Callback<FeedbackModelImproved>() {
            @Override
            public void onResponse(Call<FeedbackModelImproved> call, Response<FeedbackModelImproved> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FeedbackModelImproved> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }


    /**
     * Parsed as HeavyRotationModel; a deactivation reply produces only the EventBus event.
     */
    public void heavyRotation(Map<String, String> data, final ApiCallBack<HeavyRotationModel> apiCallback) {
        apiservice.heavyRotation(data).enqueue(new retrofit2.Callback<HeavyRotationModel>() {
            @Override
            public void onResponse(Call<HeavyRotationModel> call, Response<HeavyRotationModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<HeavyRotationModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Parsed as GenreData, with the standard wrapper handling.
     */
    public void getGenres(Map<String, String> data, final ApiCallBack<GenreData> apiCallback) {
        apiservice.getGenres(data).enqueue(new retrofit2.Callback<GenreData>() {
            @Override
            public void onResponse(Call<GenreData> call, Response<GenreData> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<GenreData> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Parsed as MyDownloadsModel, with the standard wrapper handling.
     */
    public void myDownloads(Map<String, String> data, final ApiCallBack<MyDownloadsModel> apiCallback) {
        apiservice.myDownloads(data).enqueue(new retrofit2.Callback<MyDownloadsModel>() {
            @Override
            public void onResponse(Call<MyDownloadsModel> call, Response<MyDownloadsModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MyDownloadsModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Both updateProfile overloads share the same handling. Only the payload differs: a String map
     * here, a JsonObject in the next overload.
     */
    public void updateProfile(Map<String, String> data, final ApiCallBack<EditProfileModel> apiCallback) {
        apiservice.updateProfile(data).enqueue(new retrofit2.Callback<EditProfileModel>() {
            @Override
            public void onResponse(Call<EditProfileModel> call, Response<EditProfileModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<EditProfileModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Passing a JsonObject selects this overload and, through it, the ApiService method taking a
     * JsonObject.
     */
    public void updateProfile(JsonObject data, final ApiCallBack<EditProfileModel> apiCallback) {
        apiservice.updateProfile(data).enqueue(new retrofit2.Callback<EditProfileModel>() {
            @Override
            public void onResponse(Call<EditProfileModel> call, Response<EditProfileModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<EditProfileModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Same pairing as updateProfile, with one overload for a String map and one for a
     * JsonObject.
     */
    public void updateDJProfile(Map<String, String> data, final ApiCallBack<EditProfileModel> apiCallback) {
        apiservice.updateDJProfile(data).enqueue(new retrofit2.Callback<EditProfileModel>() {
            @Override
            public void onResponse(Call<EditProfileModel> call, Response<EditProfileModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<EditProfileModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * JsonObject counterpart of the DJ profile update; both overloads return EditProfileModel.
     */
    public void updateDJProfile(JsonObject data, final ApiCallBack<EditProfileModel> apiCallback) {
        apiservice.updateDJProfile(data).enqueue(new retrofit2.Callback<EditProfileModel>() {
            @Override
            public void onResponse(Call<EditProfileModel> call, Response<EditProfileModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<EditProfileModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Parsed as GetProfileModel; like every wrapper here, it returns before the request completes.
     */
    public void getProfile(Map<String, String> data, final ApiCallBack<GetProfileModel> apiCallback) {
        apiservice.getProfile(data).enqueue(new retrofit2.Callback<GetProfileModel>() {
            @Override
            public void onResponse(Call<GetProfileModel> call, Response<GetProfileModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<GetProfileModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });
    }

    /**
     * Side menu data is parsed into the same LatestReleaseModel used by latestRlease and
     * getSearchResults.
     */
    public void getSideMenuData(Map<String, String> data, final ApiCallBack<LatestReleaseModel> apiCallback) {
        apiservice.getSideMenuData(data).enqueue(new retrofit2.Callback<LatestReleaseModel>() {
            @Override
            public void onResponse(Call<LatestReleaseModel> call, Response<LatestReleaseModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LatestReleaseModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });
    }

    /**
     * Parsed as SpotLightModel, with the standard wrapper handling.
     */
    public void artistSpotlight(Map<String, String> data, final ApiCallBack<SpotLightModel> apiCallback) {
        apiservice.artistSpotlight(data).enqueue(new retrofit2.Callback<SpotLightModel>() {
            @Override
            public void onResponse(Call<SpotLightModel> call, Response<SpotLightModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SpotLightModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });
    }

    /**
     * Delegates to ApiService.getFolderData; the public name differs from the service method.
     */
    public void folderData(Map<String, String> data, final ApiCallBack<FolderData> apiCallback) {
        apiservice.getFolderData(data).enqueue(new retrofit2.Callback<FolderData>() {
            @Override
            public void onResponse(Call<FolderData> call, Response<FolderData> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FolderData> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * newFolder and defaultFolder both parse into DefaultFolderModel.
     */
    public void newFolder(Map<String, String> data, final ApiCallBack<DefaultFolderModel> apiCallback) {
        apiservice.newFolder(data).enqueue(new retrofit2.Callback<DefaultFolderModel>() {
            @Override
            public void onResponse(Call<DefaultFolderModel> call, Response<DefaultFolderModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<DefaultFolderModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });
    }

    /**
     * Callback form; defaultFolderRx issues the same kind of request through a separate
     * Single-returning service method.
     */
    public void defaultFolder(Map<String, String> data, final ApiCallBack<DefaultFolderModel> apiCallback) {
        apiservice.defaultFolder(data).enqueue(new retrofit2.Callback<DefaultFolderModel>() {
            @Override
            public void onResponse(Call<DefaultFolderModel> call, Response<DefaultFolderModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<DefaultFolderModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });
    }

    /**
     * Rx form with the same scheduler pairing as likeRx. Error replies, including the deactivation
     * one, surface in the subscriber's onError rather than as an InValidUser event.
     */
    public Single<DefaultFolderModel> defaultFolderRx(Map<String, String> data) {
        return apiservice.defaultFolderRx(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rx form of songAddedToFolder. Results arrive on the main thread, and HTTP errors arrive as
     * onError without the deactivation check.
     */
    public Single<SongAddedResponseModel> songAddedToFolderRx(Map<String, String> data) {
        return apiservice.songAddedToFolderRx(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callback form, parsed as SongAddedResponseModel.
     */
    public void songAddedToFolder(Map<String, String> data, final ApiCallBack<SongAddedResponseModel> apiCallback) {
        apiservice.songAddedToFolder(data).enqueue(new retrofit2.Callback<SongAddedResponseModel>() {
            @Override
            public void onResponse(Call<SongAddedResponseModel> call, Response<SongAddedResponseModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SongAddedResponseModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Returns the raw JsonObject rather than a model, so callers read fields by name.
     */
    public void deleteAndRenameFolder(Map<String, String> data, final ApiCallBack<JsonObject> apiCallback) {
        apiservice.deleteAndRenameFolder(data).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Raw JsonObject result, like deleteAndRenameFolder, with the standard wrapper handling.
     */
    public void requestDataFromLabel(Map<String, String> data, final ApiCallBack<JsonObject> apiCallback) {
        apiservice.requestDataFromLabel(data).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Callback form of the trending request; the Rx overloads below can issue one or two such
     * requests.
     */
    public void requestDataFromTrending(Map<String, String> data, final ApiCallBack<JsonObject> apiCallback) {
        apiservice.requestDataFromTrending(data).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Delegates to ApiService.getBillboardData, parsed as BillboardModel.
     */
    public void getDataFromBillboard(Map<String, String> data, final ApiCallBack<BillboardModel> apiCallback) {
        apiservice.getBillboardData(data).enqueue(new retrofit2.Callback<BillboardModel>() {
            @Override
            public void onResponse(Call<BillboardModel> call, Response<BillboardModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BillboardModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Callback form of search; getRxSearchResults offers an Observable built on a separate service
     * method.
     */
    public void getSearchResults(Map<String, String> data, final ApiCallBack<LatestReleaseModel> apiCallback) {
        apiservice.getSearchResults(data).enqueue(new retrofit2.Callback<LatestReleaseModel>() {
            @Override
            public void onResponse(Call<LatestReleaseModel> call, Response<LatestReleaseModel> response) {
                if (!hasErrorResponse(response.errorBody()))
                    apiCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LatestReleaseModel> call, Throwable t) {
                apiCallback.onFailure(App.getAppContext().getResources().getString(R.string.server_error));
            }
        });
    }

    /**
     * Retrofit's RxJava2 adapter emits at most one item per request and then completes, so this
     * Observable behaves like a Single. Subscribing again sends a new request.
     */
    public Observable<LatestReleaseModel> getRxSearchResults(Map<String, String> data) {
        return apiservice.getRxSearchResults(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * changePassword exists only in Rx form. A failed or non-2xx request reaches the subscriber's
     * onError on the main thread, and the deactivation check does not run.
     */
    public Single<StatusModel> changePassword(Map<String, String> data) {
        return apiservice.changePassword(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Raw JsonObject result, like the label and trending calls, but as an Observable with the
     * usual IO and main-thread scheduling.
     */
    public Observable<JsonObject> requestDataFromArtist(Map<String, String> data) {
        return apiservice.requestDataFromArtist(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single-request trending call with a wildcard map cast unchecked for ApiService; the overload
     * below runs two of these together.
     */
    public Observable<JsonObject> requestDataFromTrendingRx(Map<String, ?> data) {
        return apiservice.requestDataFromTrendingRx((Map<String, Object>) data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts the most-listened and most-downloaded trending requests concurrently, each on the IO
     * pool. zip emits one Pair once both have replied: first holds the mostListenData result and
     * second the mostDownloadData result. If either request fails, the combined Observable errors
     * and no Pair is emitted.
     */
    public Observable<Pair<JsonObject, JsonObject>> requestDataFromTrendingRx(Map<String, ?> mostListenData, Map<String, ?> mostDownloadData) {
        return Observable.zip(apiservice.requestDataFromTrendingRx((Map<String, Object>) mostListenData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                apiservice.requestDataFromTrendingRx((Map<String, Object>) mostDownloadData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()), Pair::new);
    }
}
