/*
 * Declares the app's backend HTTP contract as a Retrofit service interface. Retrofit turns each
 * annotated method into a Call whose URL comes from the path template plus the @Path and @Query
 * arguments. Its headers merge the fixed @Headers entries with the per-call @Header and @HeaderMap
 * values. The interface keeps no state, so the caller must supply identity values such as
 * Security_Token, Authorization, device_id and session_id on each request that declares them. Most
 * paths start with a fixed AGL/version prefix, but several playback, DRM, preview, concurrency and
 * watch-history calls take the leading segment and API version as path arguments. Responses arrive
 * either as typed models or as raw Gson JsonObject trees that callers parse themselves.
 */
package network.api;

import app.models.AssetStatus;
import app.models.ConcurrencyUpdateRequest;
import app.models.ContentKey;
import app.models.ContentRef;
import app.models.PreviewRecord;
import app.models.UserPlaybackPreviewRequest;

import com.google.gson.JsonObject;
import com.zennezo.data.signin.UserUldModel;
import com.zennezo.model.AddSettingsRequest;
import com.zennezo.model.GAFourEvent;
import com.zennezo.model.GetHashValueRequestModel;
import com.zennezo.model.HashValueResponse;
import com.zennezo.model.ResponseData;
import com.zennezo.model.TokenResponse;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.continuewatching.ContinueWatchingResponse;
import com.zennezo.model.continuewatching.ResultObj;
import com.zennezo.model.multi.profile.AddProfileRequestModel;
import com.zennezo.model.multi.profile.CreatePinRequestModel;
import com.zennezo.model.multi.profile.DeleteProfileRequestModel;
import com.zennezo.model.multi.profile.DisablePinModel;
import com.zennezo.model.multi.profile.ResetPinRequestModel;
import com.zennezo.model.multi.profile.UpdateProfileRequestModel;
import com.zennezo.model.multi.profile.ValidatePinRequestModel;
import com.zennezo.model.partnerValidate.PartnerValidateBody;
import com.zennezo.model.partnerValidate.PartnerValidateResponse;
import com.zennezo.model.patnerLogin.PatnerLoginBody;
import com.zennezo.model.patnerLogin.PatnerLoginResponse;
import com.zennezo.model.player.PlaybackURLResponse;
import com.zennezo.player.drm.api.UnifiedVideoLAUrlRequest;
import com.zennezo.player.model.AddPreviewResponse;
import com.zennezo.player.model.AddXDRResponse;
import com.zennezo.player.model.CheckConcurrencyResponse;
import com.zennezo.player.model.DeleteXDRResponse;
import com.zennezo.player.model.NextContentResponse;
import com.zennezo.player.model.PollConcurrencyResponse;
import com.zennezo.player.model.UpdateConcurrencyResponse;
import com.zennezo.player.model.UserPlaybackPreviewResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import drm.PlayerControls;


import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation at runtime. Nothing is sent until the returned Call is
 * executed or enqueued, and a Call runs only once, so a retry needs call.clone(). Path
 * placeholders bind to arguments by annotation name, not by position, so argument order can vary
 * between methods without changing the URL.
 */
public interface ApiEndpoints {

    @GET("AGL/1.4/A/{USER_TYPE}/{platform}/ALL/USER/ULD")
    Call<UserUldModel> getUserUld(@Path("USER_TYPE") String USER_TYPE, @Path("platform") String platform, @Header("Security_Token") String SECURITY_TOKEN, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Unlike most user calls here, no Security_Token header is sent. The fixed x-via-device header
     * joins the per-call build_number, which is sent as its decimal string, plus app_version,
     * device_id and session_id.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/GETTOKEN")
    Call<TokenResponse> getToken(@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);


    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONFIG/DICTIONARY")
    Call<JsonObject> getDictionary(@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("build_number") int build_number, @Header("app_version") String app_version, @HeaderMap Map<String, String> headers);

    @GET("/AGL/1.6/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/INITIAL/CONFIG")
    Call<JsonObject> getInitialConfig(@Path("USER_TYPE") String usertype, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * CONTENT_ID is substituted as a path segment and percent-encoded by Retrofit. An id
     * containing a slash therefore stays one segment instead of adding a level to the path.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONTENT/DETAIL/VOD/{CONTENT_ID}")
    Call<ResponseData> getVodContentDetail(@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY,@Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Path("CONTENT_ID") String contentId);

    /**
     * The settings model is serialized as the request body by the Retrofit converter. contactId
     * goes into the query string and is left out entirely when null.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/SETTINGS/ADDSETTINGS")
    Call<ResponseData> addSettings(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body AddSettingsRequest addSettingsRequest, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query(value = "contactId") String contactId);

    /**
     * Adds a contact by posting the profile-creation model. The response is raw JSON, so the
     * caller must read any success or error fields from the JsonObject itself.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONTACT/ADD")
    Call<JsonObject> addContact(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body AddProfileRequestModel addProfileRequestModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * createPin and disablePin both POST to the identical PARENTALCONTROL path, and
     * getParentalControl reads that path with GET. Only the body model, CreatePinRequestModel
     * here, tells the two POSTs apart.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PARENTALCONTROL")
    Call<JsonObject> createPin(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body CreatePinRequestModel createPinRequestModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Deletion is a POST with a body rather than an HTTP DELETE, so the target contact travels
     * inside the serialized model.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONTACT/DELETE")
    Call<JsonObject> deleteContact(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body DeleteProfileRequestModel deleteProfileRequestModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Same method, URL and headers as createPin. The DisablePinModel body is the only difference
     * in the request.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PARENTALCONTROL")
    Call<JsonObject> disablePin(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body DisablePinModel disablePinModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Posts the reset model to PARENTALCONTROL/RESET, a sub-path below the one used by the create
     * and disable calls.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PARENTALCONTROL/RESET")
    Call<JsonObject> resetPin(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body ResetPinRequestModel resetPinRequestModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Updates go to the version 1.4 USER/UPDATEPROFILE path, while getUserProfile reads from
     * version 1.6 GETPROFILE, so the two calls do not share a template.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/UPDATEPROFILE")
    Call<JsonObject> updateProfile(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body UpdateProfileRequestModel updateProfileRequestModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Posts the PIN model to PARENTALCONTROL/VALIDATE. The outcome comes back as raw JSON for the
     * caller to inspect.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PARENTALCONTROL/VALIDATE")
    Call<JsonObject> validatePin(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Body ValidatePinRequestModel validatePinRequestModel, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * A fixed version 1.0 path with no user, language, platform or country segments. It sends no
     * Security_Token or session_id header. sdk_version is a header that no other method in this
     * interface sends.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.0/PARTNER/VALIDATE")
    Call<PartnerValidateResponse> validatePartner(@Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("sdk_version") String sdk_version, @Body PartnerValidateBody partnerValidateBody);

    /**
     * TENANT_VALUE and API_VERSION fill the first two path segments, so one method can reach
     * whichever tenant and version the caller names. Identity headers are not declared
     * individually here; they travel in the header map alongside the fixed ones.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PREVIEW/ADD")
    Call<AddPreviewResponse> addPreview(@Path("TENANT_VALUE") String TENANT_VALUE, @Path("API_VERSION") String API_VERSION, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("build_number") int build_number, @Header("app_version") String app_version, @Body PreviewRecord previewRecord, @HeaderMap Map<String, String> headers);

    /**
     * This is one of three concurrency calls that share the tenant/version prefix and the
     * header-map style. Each takes its own body model: ContentRef here, ContentKey for
     * pollConcurrency and ConcurrencyUpdateRequest for updateConcurrency. The caller must build
     * the matching model for each call.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/checkConcurrency")
    Call<CheckConcurrencyResponse> checkConcurrency(@Path("TENANT_VALUE") String TENANT_VALUE, @Path("API_VERSION") String API_VERSION, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("build_number") int build_number, @Header("app_version") String app_version, @Body ContentRef contentRef, @HeaderMap Map<String, String> headers);

    /**
     * To poll again, invoke the method again or clone the previous Call, because an executed Call
     * cannot run a second time.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/pollConcurrency")
    Call<PollConcurrencyResponse> pollConcurrency(@Path("TENANT_VALUE") String TENANT_VALUE, @Path("API_VERSION") String API_VERSION, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("build_number") int build_number, @Header("app_version") String app_version, @Body ContentKey contentKey, @HeaderMap Map<String, String> headers);

    /**
     * The path mirrors checkConcurrency and pollConcurrency except for its last segment. The
     * result parses into UpdateConcurrencyResponse.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/updateConcurrency")
    Call<UpdateConcurrencyResponse> updateConcurrency(@Path("TENANT_VALUE") String TENANT_VALUE, @Path("API_VERSION") String API_VERSION, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("build_number") int build_number, @Header("app_version") String app_version, @Body ConcurrencyUpdateRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Reads the continue-watching list from USER/XDR with no contactId query.
     * getContinueWatchingByContact hits the same path and adds that query.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/XDR")
    Call<ContinueWatchingResponse> getContinueWatching(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * Reads from the GETSETTINGS path next to the ADDSETTINGS path used by addSettings. contactId
     * follows the same rule: a null value leaves the parameter out.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/SETTINGS/GETSETTINGS")
    Call<ResponseData> getSettings(@Header("Authorization") String authorization, @Path("USER_TYPE") String user_type, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query(value = "contactId") String contactId);

    /**
     * The parameters list PLATFORM, COUNTRY, LANGUAGE and USER_TYPE in a different order from the
     * template. Binding is by name, so the URL is still
     * tenant/version/user/language/platform/country. The header map is declared as HashMap, so
     * callers must pass that concrete class rather than any Map.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONTENT/GETLAURL")
    Call<JsonObject> getLaUrl(@Path("TENANT_VALUE") String tenantId,
                              @Path("API_VERSION") String apiVersion,
                              @Path("PLATFORM") String platform,
                              @Path("COUNTRY") String country,
                              @Path("LANGUAGE") String language,
                              @Path("USER_TYPE") String user,
                              @Header("build_number") int build_number,
                              @Header("app_version") String app_version,
                              @HeaderMap HashMap<String, String> headerParams,
                              @Body UnifiedVideoLAUrlRequest laUrlRequest
                              );

    /**
     * device_id is a separate header here, while the other headers come from the map. Retrofit
     * adds both kinds, so a map entry with the same name is sent as a second header rather than
     * replacing the first.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PREVIEW/GETUSERPLAYBACKPREVIEWDETAILS")
    Call<UserPlaybackPreviewResponse> getUserPlaybackPreview(@Path("TENANT_VALUE") String tenantId,
                                                             @Path("API_VERSION") String apiVersion,
                                                             @Path("USER_TYPE") String user,
                                                             @Path("LANGUAGE") String language,
                                                             @Path("PLATFORM") String platform,
                                                             @Path("COUNTRY") String country,
                                                             @Body UserPlaybackPreviewRequest userPlaybackRequest,
                                                             @HeaderMap Map<String, String> headerParams,
                                                             @Header("build_number") int build_number,
                                                             @Header("app_version") String app_version,
                                                             @Header("device_id") String device_id
    );


    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/MATCH/CONTENTS/{MATCH_ID}")
    Call<ResponseData> getMatchContents(@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("Authorization") String authorization, @Path("MATCH_ID") String MATCH_ID, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * {STATE} and {DETAILS_RELATIVE_URL} have no slash between them, and the relative URL is
     * inserted with encoded = true, so its slashes stay path separators. For example, state S1
     * with /CONTENT/DETAIL/X gives .../S1/CONTENT/DETAIL/X, while a value without a leading slash
     * would fuse with the state segment. from and to are primitives, so they are always sent.
     * kids_safe becomes true or false, and a null type is omitted.
     */
    @GET("/AGL/2.1/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}{DETAILS_RELATIVE_URL}")
    Call<ResponseData> getRelativeDetails(@Path(encoded = true, value = "DETAILS_RELATIVE_URL") String DETAILS_RELATIVE_URL, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("STATE") String state, @Path("LANGUAGE") String language, @Path("USER_TYPE") String USER_TYPE, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query("from") int from, @Query("to") int to, @Query("kids_safe") boolean kidsSafe, @Query("type") String type);
    /**
     * This overload of getRecommendation adds a contactId query; Java picks the variant by
     * argument count. Both variants always send the paging values, for example from=0&to=9.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.9/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/USER/RECOMMENDATION/{PAGE_ID}")
    Call<ResponseData> getRecommendation(@Header("Authorization") String autorization, @Path("PAGE_ID")String pageId,@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("STATE") String state, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Query("from") int from, @Query("to") int to, @Header("session_id") String session_id, @Query("contactId") String contactId);

    /**
     * channelId and startDate use encoded = true, so Retrofit copies them into the query string
     * untouched and the caller must percent-encode reserved characters first. offset is a normally
     * encoded String. No fixed headers are declared.
     */
    @GET("/AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/EPG/LIST")
    Call<JsonObject> getEpgList(@Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("LANGUAGE") String language, @Path("USER_TYPE") String user_type, @Query(encoded = true, value = "channelId") String channelID, @Query("offset") String offset, @Query(encoded = true, value = "startDate") String startDate, @Header("Security_Token") String SECURITY_TOKEN, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    @GET("/AGL/1.9/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/USER/RECOMMENDATION/DETAIL/{PAGE_ID}")
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    Call<ResponseData> getRecommendationDetail(@Header("Authorization") String autorization, @Path("PAGE_ID")String pageId,@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("STATE") String state, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query("from") int from, @Query("to") int to);

    /**
     * The overload that takes a contactId. A null contactId omits the parameter, producing the
     * same request as the shorter variant.
     */
    @GET("/AGL/1.9/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/USER/RECOMMENDATION/DETAIL/{PAGE_ID}")
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    Call<ResponseData> getRecommendationDetail(@Header("Authorization") String autorization, @Path("PAGE_ID")String pageId,@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("STATE") String state, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query("from") int from, @Query("to") int to, @Query("contactId") String contactId);

    /**
     * The whole AssetStatus list is serialized as one body, so several assets can be reported in
     * one request; an empty list is still sent. contactId is an optional query, and tenant,
     * version and state come from the path arguments.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/USER/XDR")
    Call<AddXDRResponse> addXdr(@Path("TENANT_VALUE") String TENANT_VALUE, @Path("API_VERSION") String API_VERSION, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Path("STATE") String STATE, @Query("contactId") String contactId, @Header("build_number") int build_number, @Header("app_version") String app_version, @Body ArrayList<AssetStatus> assetStatus, @HeaderMap Map<String, String> headers);

    /**
     * The fixed header is written as x-via-device:true with no space, which sends the same value
     * because Retrofit trims header values. The version 3.0 path includes STATE. build_number,
     * app_version and session_id are not sent.
     */
    @Headers({"Content-Type:application/json", "x-via-device:true"})
    @POST("AGL/3.0/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/GETHASHVALUE")
    Call<HashValueResponse> getHashValue(@Path("USER_TYPE") String userType,
                                         @Path("LANGUAGE") String language,
                                         @Path("PLATFORM") String platform,
                                         @Path("COUNTRY") String country,
                                         @Path("STATE") String state,
                                         @Header("Security_Token") String SECURITY_TOKEN,
                                         @Header("Authorization") String authorization,
                                         @Header("device_id") String device_id,
                                         @Body GetHashValueRequestModel getHashValueRequestModel);
    /**
     * The STATE_CODE placeholder is bound from the Java parameter named STATE, because binding
     * follows the annotation value, not the variable name. No build_number or session_id header is
     * declared.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("AGL/1.9/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE_CODE}/USER/PARTNERLOGIN")
    Call<PatnerLoginResponse> partnerLogin(@Path("USER_TYPE") String USER_TYPE,
                                           @Path("LANGUAGE") String LANGUAGE,
                                           @Path("PLATFORM") String PLATFORM,
                                           @Path("COUNTRY") String COUNTRY,
                                           @Path("STATE_CODE") String STATE,
                                           @Header("Security_Token") String SECURITY_TOKEN,
                                           @Header("app_version") String app_version,
                                           @Header("device_id") String device_id,
                                           @Body PatnerLoginBody patnerLoginBody);

    /**
     * API_VERSION is a path argument while AGL stays fixed, so one method serves several versions.
     * POST carries the UnifiedVideoLAUrlRequest body, the same type getLaUrl posts.
     * td_client_hints and AdvertiserID are plain headers, omitted when null.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/AGL/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/CONTENT/VIDEOURL/VOD/{CONTENT_ID}")
    Call<PlaybackURLResponse> getVideoUrl(@Path("CONTENT_ID") String contentId,
                                          @Path("API_VERSION") String apiVersion,
                                          @Path("PLATFORM") String platform,
                                          @Path("COUNTRY") String country,
                                          @Path("STATE") String state,
                                          @Path("LANGUAGE") String language,
                                          @Path("USER_TYPE") String user,
                                          @Query("contactId") String contactId,
                                          @Header("Security_Token") String securityToken,
                                          @Header("build_number") int build_number,
                                          @Header("app_version") String app_version,
                                          @Header("device_id") String device_id,
                                          @Header("Authorization") String authorization,
                                          @Header("session_id") String session_id,
                                          @Header("td_client_hints") String td_client_hints,
                                          @Header("AdvertiserID") String advertiserId,
                                          @Body UnifiedVideoLAUrlRequest unifiedVideoLAUrlRequest);

    /**
     * assetId is a named query, and the QueryMap adds more parameters after it. A null assetId is
     * omitted, but a null map or a null map value makes Retrofit throw. Unlike deleteUserXdr, this
     * variant takes tenant, version and state as path arguments.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/USER/XDR/DELETE")
    Call<DeleteXDRResponse> deleteXdr(@Path("TENANT_VALUE") String TENANT_VALUE, @Path("API_VERSION") String API_VERSION, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Path("STATE") String STATE, @Query("assetId") String assetId, @QueryMap Map<String, String> params, @Header("build_number") int build_number, @Header("app_version") String app_version , @HeaderMap Map<String, String> headers);

    /**
     * A GET with a fixed Content-Type and no body. kids_safe is always sent as true or false
     * because the boolean is primitive.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONTENT/NEXT/{CONTENT_ID}")
    Call<NextContentResponse> getNextContent(@Path("TENANT_VALUE") String tenantId,
                                             @Path("API_VERSION") String apiVersion,
                                             @Path("CONTENT_ID") String contentId,
                                             @Path("USER_TYPE") String user,
                                             @Path("LANGUAGE") String language,
                                             @Path("PLATFORM") String platform,
                                             @Path("COUNTRY") String country,
                                             @Query("kids_safe") boolean kidsSafe,
                                             @Header("build_number") int build_number,
                                             @Header("app_version") String app_version,
                                             @HeaderMap Map<String, String> headerParams);

    /**
     * Posts a PlayerControls object as the body. Like getLaUrl, it needs a concrete HashMap for
     * headers and lists its path arguments out of template order without changing the URL.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/{TENANT_VALUE}/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONTENT/GETDRMDEVICEID")
    Call<JsonObject> getDrmDeviceId(@Path("TENANT_VALUE") String tenantId,
                                  @Path("API_VERSION") String apiVersion,
                                  @Path("PLATFORM") String platform,
                                  @Path("COUNTRY") String country,
                                  @Path("LANGUAGE") String language,
                                  @Path("USER_TYPE") String user,
                                  @HeaderMap HashMap<String, String> headerParams,
                                  @Header("build_number") int build_number,
                                  @Header("app_version") String app_version,
                                  @Body PlayerControls playerControlsRequest
    );

    @GET
    Call<Void> fetchUrl(@Url String url);

    /**
     * FILTER_URL follows COUNTRY with no slash and is not escaped, so it must carry its own
     * leading slash and already-encoded text. For example, /FILTER/X gives .../COUNTRY/FILTER/X.
     * The options map adds query parameters, and a null value in it makes Retrofit throw.
     */
    @GET("/AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}{FILTER_URL}")
    Call<ResponseData> getFilteredContent(@Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("LANGUAGE") String language, @Path("USER_TYPE") String USER_TYPE, @Path(encoded = true, value = "FILTER_URL") String FILTER_URL, @Header("Security_Token") String securityToken, @QueryMap Map<String, String> options, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    @Headers("Content-type:application/x-www-form-urlencoded")
    @POST
    Call<ResponseBody> postForm(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Handles the URL and query parameters the same way as postForm, and adds a GAFourEvent body
     * serialized by the configured converter. Retrofit applies the declared Content-type to that
     * body in place of the converter's own media type.
     */
    @Headers("Content-type:application/x-www-form-urlencoded")
    @POST
    Call<ResponseBody> postFormWithEvent(@Url String url, @QueryMap Map<String, String> params,@Body GAFourEvent event);

    /**
     * Builds the same request as getDictionary: same path, version, fixed headers and header
     * parameters. Only the Java parameter names differ.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/CONFIG/DICTIONARY")
    Call<JsonObject> getDictionaryConfig(@Path("USER_TYPE") String userType, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Header("build_number") int build_number, @Header("app_version") String app_version, @HeaderMap Map<String, String> headers);

    /**
     * Reads with GET the PARENTALCONTROL path that createPin and disablePin post to. The path has
     * no leading slash, so it resolves against the base URL's path.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/PARENTALCONTROL")
    Call<JsonObject> getParentalControl(@Header("Authorization") String authorization,@Path("USER_TYPE") String usertype, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * contactId is appended as ?contactId=value, or omitted when null.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/MYLIST")
    Call<ResponseData> getMyList(@Header("Authorization") String authorization,@Path("USER_TYPE") String usertype, @Path("LANGUAGE") String language, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query("contactId") String contactId);

    /**
     * A version 1.4 delete keyed only by the assetId query. Unlike deleteXdr, tenant and version
     * are fixed and there is no state segment. The result parses into ResultObj.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/AGL/1.4/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/XDR/DELETE")
    Call<ResultObj> deleteUserXdr(@Header("Authorization") String autorization, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Query("assetId") String assetId, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);

    /**
     * The shorter getRecommendation overload, without contactId. from and to are still always
     * sent.
     */
    @GET("/AGL/1.9/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/USER/RECOMMENDATION/{PAGE_ID}")
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    Call<ResponseData> getRecommendation(@Header("Authorization") String autorization, @Path("PAGE_ID") String pageId, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String platform, @Path("COUNTRY") String country, @Path("STATE") String state, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query("from") int from, @Query("to") int to);
    /**
     * Takes the same arguments and headers as getVideoUrl and adds a trailing freepreview segment.
     * A caller can switch between full and preview playback by calling the other method with the
     * same values.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @POST("/AGL/{API_VERSION}/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/{STATE}/CONTENT/VIDEOURL/VOD/{CONTENT_ID}/freepreview")
    Call<PlaybackURLResponse> getFreePreviewUrl(@Path("CONTENT_ID") String contentId,
                                                @Path("API_VERSION") String apiVersion,
                                                @Path("PLATFORM") String platform,
                                                @Path("COUNTRY") String country,
                                                @Path("STATE") String state,
                                                @Path("LANGUAGE") String language,
                                                @Path("USER_TYPE") String user,
                                                @Query("contactId") String contactId,
                                                @Header("Security_Token") String securityToken,
                                                @Header("build_number") int build_number,
                                                @Header("app_version") String app_version,
                                                @Header("device_id") String device_id,
                                                @Header("Authorization") String authorization,
                                                @Header("session_id") String session_id,
                                                @Header("td_client_hints") String td_client_hints,
                                                @Header("AdvertiserID") String advertiserId,
                                                @Body UnifiedVideoLAUrlRequest unifiedVideoLAUrlRequest);

    /**
     * Same path and headers as getContinueWatching, plus the contactId query. When contactId is
     * null, the two methods produce identical requests.
     */
    @GET("/AGL/1.5/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/USER/XDR")
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    Call<ContinueWatchingResponse> getContinueWatchingByContact(@Header("Authorization") String autorization, @Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id, @Query("contactId") String contactId);

    /**
     * channelPartnerID goes into the query string with exactly that capitalisation, since Retrofit
     * sends query names as written. The path has no leading slash, so it resolves against the base
     * URL's path.
     */
    @Headers({"Content-Type:application/json", "x-via-device: true"})
    @GET("AGL/1.6/{USER_TYPE}/{LANGUAGE}/{PLATFORM}/{COUNTRY}/GETPROFILE")
    Call<UserProfileModel> getUserProfile(@Path("USER_TYPE") String USER_TYPE, @Path("LANGUAGE") String LANGUAGE, @Path("PLATFORM") String PLATFORM, @Path("COUNTRY") String COUNTRY, @Header("Authorization") String authorization, @Query("channelPartnerID") String channelPartnerId, @Header("Security_Token") String securityToken, @Header("build_number") int build_number, @Header("app_version") String app_version, @Header("device_id") String device_id, @Header("session_id") String session_id);
}
