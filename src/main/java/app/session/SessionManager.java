/*
 * Runs an SDK start-up as a chain of Retrofit calls, where most response handlers store their
 * result and then launch the next request. Partner validation (or a token response) yields a
 * security token, which leads to location, then partner login, then user profile, and finally
 * config and dictionary in parallel. Every request goes through ApiTask and reports back to the
 * single responseCallback, which picks a branch by the request type string set in RequestParams.
 * Results are kept in the SdkConfigManager and SharedState singletons, and later requests read
 * values that earlier steps stored there, so the step order must hold. The stored status is
 * INPROGRESS while the chain runs, SUCCESS once a config body arrives, or FAILURE on any error
 * except dictionary errors; SUCCESS and FAILURE also go to the listener when one is set.
 */
package app.session;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zennezo.SDKStatus;
import com.zennezo.SonyLIVSDKListener;
import com.zennezo.config.GodavariAnalyticsSettings;
import com.zennezo.config.playermodel.SupportedCodec;
import com.zennezo.config.playermodel.TargetedDeliveryFeature;
import com.zennezo.data.dictionary.DictionaryModel;
import com.zennezo.data.signin.UserUldModel;
import com.zennezo.model.ErrorModel;
import com.zennezo.model.SonyLIVSDKStatus;
import com.zennezo.model.TokenResponse;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.partnerValidate.PartnerValidateBody;
import com.zennezo.model.partnerValidate.PartnerValidateResponse;
import com.zennezo.model.patnerLogin.DeviceDetails;
import com.zennezo.model.patnerLogin.PatnerLoginBody;
import com.zennezo.model.patnerLogin.PatnerLoginResponse;
import com.zennezo.player.tdhints.TargetedDeliveryKUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.config3.SharedState;
import app.config3.AppUtils;
import app.config3.SdkErrorMessages;
import app.config2.SdkConfigManager;
import app.playback.LogUtils;
import analytics2.AnalyticsTracker;
import app.network.RetrofitClient;
import app.task.ApiTask;
import app.task.ApiCallback;
import app.request.RequestParams;
import network.api.ApiEndpoints;

public class SessionManager {
    /**
     * Holds the token from the validate or token response; later requests read the copy put in
     * SharedState at the same time, not this field.
     */
    public String securityToken;
    public ApiEndpoints apiService;
    public Context context;
    public String clientKey;
    public SonyLIVSDKListener listener;
    /**
     * Sent in the partner validate body; it comes only from the constructor.
     */
    public String partnerToken;
    public static final String logTag = SessionManager.class.getSimpleName();
    /**
     * Goes into the device details of the partner login body; the login header instead sends the
     * value stored in SdkConfigManager through setDeviceType.
     */
    public String deviceType;


    /** Stores FAILURE with the given error and tells the listener, if any. */
    private void reportFailure(SonyLIVSDKStatus sdkStatus, String errorCode, String errorMessage) {
        // The status is stored in the singleton before the listener is called, so a listener that
        // reads SdkConfigManager already sees FAILURE.
        sdkStatus.setErrorModel(new ErrorModel(errorCode, errorMessage));
        sdkStatus.setSdkStatus(SDKStatus.FAILURE);
        SdkConfigManager.getInstance().setSdkStatus(sdkStatus);
        if (listener != null) {
            listener.onStatusChanged(sdkStatus.getSdkStatus(), sdkStatus.getErrorModel());
        }
    }

    public SessionManager(Context context, String clientKey, SonyLIVSDKListener listener,String deviceType,String partnerToken) {
        this.context = context;
        this.clientKey = clientKey;
        this.partnerToken= partnerToken;
        this.deviceType = deviceType;
        // The base URL comes from the partner.url system property, with the built-in default as
        // fallback; every request in this class uses this one service.
        this.apiService = RetrofitClient.getClient(System.getProperty("partner.url", "https://api.streaming.example")).create(ApiEndpoints.class);
        this.listener = listener;
        // Only starts the analytics client id lookup; no network step of the chain starts here.
        initSession();
    }


    /**
     * Shared by every ApiTask in this class; the requestType string set in RequestParams selects
     * the branch, compared case-insensitively.
     */
    public ApiCallback responseCallback = new ApiCallback() {
        @Override
        public void onTaskFinished(Response response, String requestType) {
            // A null type does nothing at all, including no error reporting.
            if (requestType != null) {
                // Marks INPROGRESS, keeps the token and moves on to location, as the validate
                // branch does; a null body requests nothing further, and a failed response is
                // handled by the error block at the end.
                if (requestType.equalsIgnoreCase("TOKEN_API")) {
                    SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                    sdkStatus.setSdkStatus(SDKStatus.INPROGRESS);
                    sdkStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initInProgressError, ""));
                    SdkConfigManager.getInstance().setSdkStatus(sdkStatus);
                    TokenResponse tokenData = (TokenResponse) response.body();
                    if (tokenData != null) {
                        securityToken = tokenData.getResultObj();
                        SharedState.getInstance().setValue(securityToken);
                        // Location is the next step, and it sends the token that was just put in
                        // SharedState.
                        requestLocation();
                    }
                }else if (requestType.equalsIgnoreCase("PATNERVALIDATEAPI")) {
                    SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                    sdkStatus.setSdkStatus(SDKStatus.INPROGRESS);
                    sdkStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initInProgressError, ""));
                    SdkConfigManager.getInstance().setSdkStatus(sdkStatus);
                    PartnerValidateResponse partnerDataValidate = (PartnerValidateResponse) response.body();
                    if (partnerDataValidate != null) {
                        // A response without resultObj throws here. The chain then stops, and
                        // FAILURE is stored and reported to the listener.
                        try {
                            // Through SharedState this token becomes the security token sent by
                            // the location, login, profile, config and dictionary requests.
                            securityToken = partnerDataValidate.getResultObj().getToken();
                            SharedState.getInstance().setValue(securityToken);
                            requestLocation();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            reportFailure(sdkStatus, SdkErrorMessages.apiFailedError, "Something went wrong");
                        }

                    }
                }else if (requestType.equalsIgnoreCase("LOCATION_API")) {
                    SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                    sdkStatus.setSdkStatus(SDKStatus.INPROGRESS);
                    sdkStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initInProgressError, ""));
                    SdkConfigManager.getInstance().setSdkStatus(sdkStatus);
                    if (response.body() != null) {
                        // The stored location model is read later by requestUserProfile for its
                        // channel partner ID.
                        SdkConfigManager.getInstance().setUserUld((UserUldModel) response.body());
                        // The country code is kept through setPreviousUrl and the state code
                        // through setDeviceType; the later requests send these as the country and
                        // device type values.
                        SdkConfigManager.getInstance().setPreviousUrl(((UserUldModel)response.body()).getResultObj().getCountryCode());
                        SdkConfigManager.getInstance().setDeviceType(((UserUldModel)response.body()).getResultObj().getStateCode());
                        requestPartnerLogin();
                    }
                }else if (requestType.equalsIgnoreCase("PATNERLOGIN_API")) {
                    SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                    sdkStatus.setSdkStatus(SDKStatus.INPROGRESS);
                    sdkStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initInProgressError, ""));
                    SdkConfigManager.getInstance().setSdkStatus(sdkStatus);

                    if (response.body() != null) {
                        PatnerLoginResponse patnerLoginInfomodel = (PatnerLoginResponse) response.body();
                        SdkConfigManager.getInstance().setPartnerLogin(patnerLoginInfomodel);
                        // The access token is kept through setVideoTitle; requestUserProfile sends
                        // it, and requestDictionary sends it as the Authorization header.
                        SdkConfigManager.getInstance().setVideoTitle(patnerLoginInfomodel.getResultObj().getAccessToken());
                        requestUserProfile();
                    }
                }else if (requestType.equalsIgnoreCase("USER_PROFILE")) {
                    SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                    sdkStatus.setSdkStatus(SDKStatus.INPROGRESS);
                    sdkStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initInProgressError, ""));
                    SdkConfigManager.getInstance().setSdkStatus(sdkStatus);
                    if (response.body() != null) {

                        UserProfileModel userModel = (UserProfileModel) response.body();
                        // The profile is stored only when it has a non-empty result code and a
                        // result object, but config and dictionary are requested either way.
                        if (userModel != null && !userModel.getResultCode().isEmpty() && userModel.getResultObj() != null) {
                            SdkConfigManager.getInstance().setUserProfile(userModel);
                            AppUtils.updateUserState(userModel);
                        }

                        // Both requests run at once, and only the config response ends the chain,
                        // so the dictionary may arrive before or after SUCCESS is reported.
                        requestConfig();
                        requestDictionary();
                    }
                }else if (requestType.equalsIgnoreCase("CONFIG_API")) {

                    // Unlike the other steps, this branch sets no INPROGRESS status; with a null
                    // body the status stays as the profile step left it.
                    if (response.body() != null) {
                        // The general config is parsed before the try block, so it is stored even
                        // when the nodes read below are missing.
                        SdkConfigManager.getInstance().parseConfigResult((JsonObject) response.body());

                        // Handle splash asset extraction (inside try-catch for safety)
                        try {
                            LogUtils.debug("PartnerSdk", "Config api parser try block");

                            // A missing node anywhere in these paths throws, and the catch skips
                            // every later line of the block; for example, a config without
                            // dynamic_splash_asset also leaves the analytics and targeted delivery
                            // settings unset.
                            JsonObject inputJson = (JsonObject)response.body();

                            // Extract dynamic_splash_asset node from json
                            JsonObject splashAsset = inputJson
                                    .getAsJsonObject("resultObj")
                                    .getAsJsonObject("config")
                                    .getAsJsonObject("dynamic_splash_asset");
                            // Each call starts its own background thread and returns at once; the
                            // .gif check inside downloadSplashAsset picks the cache file for each
                            // URL.
                            downloadSplashAsset(splashAsset.get("asset_url").getAsString());
                            downloadSplashAsset(splashAsset.get("audio_url").getAsString());
                            SdkConfigManager.getInstance().setPlaying(splashAsset.get("only_first_time").getAsBoolean());

                            JsonElement analyticJson = inputJson
                                    .getAsJsonObject("resultObj")
                                    .getAsJsonObject("config")
                                    .getAsJsonObject("godavari_analytics_settings");
                            Gson gson = new Gson();
                            GodavariAnalyticsSettings analyticsSettings = gson.fromJson(analyticJson.toString(), GodavariAnalyticsSettings.class);
                            SdkConfigManager.getInstance().setAnalyticsSettings(analyticsSettings);

                            JsonElement targetDeliveryJson = ((JsonObject) response.body())
                                    .getAsJsonObject("resultObj")
                                    .getAsJsonObject("config")
                                    .getAsJsonObject("app_player_config")
                                    .getAsJsonObject("targeted_delivery");

                            JsonElement supportedCodecJson = ((JsonObject) response.body())
                                    .getAsJsonObject("resultObj")
                                    .getAsJsonObject("config")
                                            .getAsJsonObject("supported_codec");
                            // Targeted delivery and supported codecs are handed over together, and
                            // only after both nodes were found.
                            TargetedDeliveryFeature targetedDeliveryFeature = gson.fromJson(targetDeliveryJson.toString(), TargetedDeliveryFeature.class);
                            SupportedCodec supportedCodec = gson.fromJson(supportedCodecJson.toString(), SupportedCodec.class);
                            TargetedDeliveryKUtils.setTargetedDeliveryAndSupportedCodecs(
                                    targetedDeliveryFeature,
                                    supportedCodec
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Finish SDK status update
                        SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                        // SUCCESS is reported whenever the config body is non-null, even if the
                        // asset and settings parsing above failed.
                        sdkStatus.setSdkStatus(SDKStatus.SUCCESS);
                        sdkStatus.setErrorModel(null);

                        SdkConfigManager.getInstance().setSdkStatus(sdkStatus);

                        if (listener != null) {
                            listener.onStatusChanged(
                                    sdkStatus.getSdkStatus(),
                                    sdkStatus.getErrorModel()
                            );
                        }
                    }
                }else if (requestType.equalsIgnoreCase("DICTIONARY_API")) {
                    // The body may come as a raw JsonObject, which is converted here with Gson, or
                    // as an already typed model; any other type is only logged, and no branch here
                    // sets a status.
                    Object responseBody = response.body();

                    try {


                        if (responseBody instanceof JsonObject) {
                            JsonObject jsonObject = (JsonObject) responseBody;
                            DictionaryModel dictionaryModel = new Gson().fromJson(jsonObject.toString(), DictionaryModel.class);
                            SdkConfigManager.getInstance().setDictionary(dictionaryModel);
                        } else if (responseBody instanceof DictionaryModel) {
                            DictionaryModel dictionaryModel = (DictionaryModel) responseBody;
                            SdkConfigManager.getInstance().setDictionary(dictionaryModel);
                        } else {
                            LogUtils.debug("PartnerSdk","Unexpected response body type:");
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }
                // Runs after the branch above for every type; with Retrofit a failed HTTP call has
                // a null body and a non-null error body, so the branches above did nothing and
                // only this block acts.
                if (response != null&&response.errorBody() != null) {
                    // Errors from the dictionary request never change the SDK status.
                    if(!requestType.equalsIgnoreCase("DICTIONARY_API"))
                    {
                        SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                        try {
                            JSONObject json = null;

                            try {
                                // If reading the error body fails, json stays null, so errorDesc
                                // and msg stay null and the error falls through to the login or
                                // generic type with a null message.
                                json = new JSONObject(response.errorBody().string());
                            } catch (IOException e) {
                               e.printStackTrace();
                            }
                            String errorDesc = null;
                            if (json != null && json.has("errorDescription")) {
                                errorDesc = (String) json.get("errorDescription");
                            }
                            String msg = null;
                            if (json != null && json.has("message")) {
                                msg = (String) json.get("message");
                            }
                            String errorType = null;
                            // Example: an errorDescription of ACN_0403 maps to geoBlockedError for
                            // any request type, ahead of the login check; a login error without it
                            // maps to loginFailedError; any other error, such as from location,
                            // maps to apiFailedError.
                            if (errorDesc != null && errorDesc.equalsIgnoreCase("ACN_0403")) {
                                errorType = SdkErrorMessages.geoBlockedError;
                            } else if (requestType.equalsIgnoreCase("PATNERLOGIN_API")) {
                                errorType = SdkErrorMessages.loginFailedError;
                            } else {
                                errorType = SdkErrorMessages.apiFailedError;
                            }
                            reportFailure(sdkStatus, errorType, msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An error body that is not JSON ends up here and is reported with the
                            // generic message.
                            reportFailure(sdkStatus, SdkErrorMessages.apiFailedError, "Something went wrong");
                        }
                    }

                }
            }
        }

        @Override
        public void onTaskError(Call call, Throwable t, String requestType) {
            // Errors passed by ApiTask through this method report FAILURE with the throwable's
            // message for every request type but the dictionary.
            LogUtils.error(logTag, t.getMessage());
            if (!"DICTIONARY_API".equalsIgnoreCase(requestType)) {
                SonyLIVSDKStatus sdkStatus = new SonyLIVSDKStatus();
                reportFailure(sdkStatus, SdkErrorMessages.apiFailedError, t.getMessage());
            }
        }
    };

    /**
     * Called once from the constructor, before any request is made.
     */
    public final void initSession() {
        // The generated session id is not used further
        Random r = new Random();
        int id = r.nextInt();
        long sessionId = System.currentTimeMillis() + id;
        String generatedSessionID = String.valueOf(sessionId);
        AnalyticsTracker.fetchClientId(context);
    }

    /**
     * Starts one thread per call and returns true before the download begins, so the return value
     * says nothing about whether it worked.
     */
    public boolean downloadSplashAsset(String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Any IOException, including a malformed URL, ends the thread without any report,
                // and a copy cut short leaves only part of the file.
                try {
                    URL Url = new URL(url);
                    String splashScreenFileName = "splashScreen.gif";
                    String splashScreenAudioFileName = "splashScreenAudio.wav";
                    File file = null;
                    // A URL that contains .gif is written to splashScreen.gif and any other URL to
                    // splashScreenAudio.wav in the cache directory; each download overwrites the
                    // earlier file of the same name.
                    if (url != null && url.contains(".gif")) {
                        file = new File(context.getCacheDir(), splashScreenFileName);

                    } else {
                        file = new File(context.getCacheDir(), splashScreenAudioFileName);
                    }

                    try (InputStream is = FirebasePerfUrlConnection.openStream(Url);
                         OutputStream os = new FileOutputStream(file)) {
                        // Copies in 2048-byte chunks until read returns -1; try-with-resources
                        // closes both streams even when a read or write fails.
                        byte[] b = new byte[2048];
                        int length;
                        while ((length = is.read(b)) != -1) {
                            os.write(b, 0, length);
                        }
                    }
                } catch (IOException e) {

                }
            }
        });

        thread.start();
        return true;
    }

    /**
     * Needs the token in SharedState and the country code stored by the location step; its
     * response is handled by the CONFIG_API branch.
     */
    public void requestConfig() {
        RequestParams requestParams = new RequestParams();
        requestParams.requestType = "CONFIG_API";
       ApiTask task = new ApiTask((ApiCallback)this.responseCallback,requestParams);

       // The values ENG, 13 and "2.2" are sent as they stand, as they are in the other requests.
       Call configCall = this.apiService.getInitialConfig(
               SdkConfigManager.getInstance().getStreamKey(),
                "ENG",
                "TATA_SKY_BINGE_SDK_ANDROID",
                SdkConfigManager.getInstance().getPreviousUrl(),
                SharedState.getInstance().getValue(),
                13,
                "2.2",
               AppUtils.getAndroidId(this.context),
               AppUtils.createUniqueId());
       task.execute(configCall);
    }

    public void requestDictionary() {
        RequestParams requestParams = new RequestParams();
        requestParams.requestType = "DICTIONARY_API";
        ApiTask task = new ApiTask(this.responseCallback,requestParams);
        // Unlike the other requests, the token, access token, session id and device id go in a
        // header map, with the access token under Authorization.
        HashMap<String, String> requestTimeMap = new HashMap<>();
        requestTimeMap.put("Security_Token", SharedState.getInstance().getValue());
        requestTimeMap.put("Authorization", SdkConfigManager.getInstance().getVideoTitle());
        requestTimeMap.put("session_id", AppUtils.createUniqueId());
        requestTimeMap.put("device_id", AppUtils.getAndroidId(this.context));
        Call dictionaryCall =this.apiService.getDictionaryConfig(
               SdkConfigManager.getInstance().getStreamKey(),
                "ENG",
                "TATA_SKY_BINGE_SDK_ANDROID",
                SdkConfigManager.getInstance().getPreviousUrl(),
                13,
                "2.2",
                requestTimeMap
        );

        task.execute(dictionaryCall);
    }

    public void requestUserProfile() {
        RequestParams requestParams = new RequestParams();
        requestParams.requestType = "USER_PROFILE";
        // Relies on the location step having stored its model first, since the channel partner ID
        // is read from it.
        String channedlId = SdkConfigManager.getInstance().getUserUld().getResultObj().getChannelPartnerID();
         // A null stream key is replaced by "A".
         Call<UserProfileModel> userProfileModel = this.apiService.getUserProfile(
                ((SdkConfigManager.getInstance().getStreamKey() != null) ? (String)SdkConfigManager.getInstance().getStreamKey() :
                        "A"),
                "ENG",
               "TATA_SKY_BINGE_SDK_ANDROID",
               SdkConfigManager.getInstance().getPreviousUrl(),
                SdkConfigManager.getInstance().getVideoTitle(),
                channedlId,
                SharedState.getInstance().getValue(),
                13,
                "2.2",
               AppUtils.getAndroidId(this.context),
                AppUtils.createUniqueId());

         new ApiTask(this.responseCallback,requestParams).execute(userProfileModel);

    }

    public void requestLocation() {
        RequestParams requestParams = new RequestParams();
        requestParams.requestType = "LOCATION_API";
        ApiTask task = new ApiTask(this.responseCallback,requestParams);
        // Sends only the token, device id and fixed values, so it can run right after the token
        // step; its response drives the LOCATION_API branch.
        Call locationCall = this.apiService.getUserUld(
                "ENG",
                "TATA_SKY_BINGE_SDK_ANDROID",
                SharedState.getInstance().getValue(),
                13,
                "2.2",
                AppUtils.getAndroidId(context),
                AppUtils.createUniqueId()
        );
        task.execute(locationCall);
    }

    public void requestPartnerLogin() {
        // The body takes the country from the stored country code, the partner id from
        // getDeviceSerial, the partner token from getAppSession, the serial number from
        // getUserName and the device type from the constructor field, while the header gets the
        // stored state code through getDeviceType.
        DeviceDetails devideDetails = new DeviceDetails();
        devideDetails.setDeviceType(this.deviceType);
        devideDetails.setSerialNumber(SdkConfigManager.getInstance().getUserName());
        PatnerLoginBody requestBody = new PatnerLoginBody();
        requestBody.setCountry(SdkConfigManager.getInstance().getPreviousUrl());
        requestBody.setDeviceDetails(devideDetails);
        requestBody.setPartenerId(SdkConfigManager.getInstance().getDeviceSerial());
        requestBody.setPatnerToken(SdkConfigManager.getInstance().getAppSession());
        requestBody.setDmaId("IN");
        RequestParams requestParams = new RequestParams();
        requestParams.requestType = "PATNERLOGIN_API";

       Call<PatnerLoginResponse> loginCall = this.apiService.partnerLogin("A",
                "ENG",
               "TATA_SKY_BINGE_SDK_ANDROID",
               SdkConfigManager.getInstance().getPreviousUrl(),
               SdkConfigManager.getInstance().getDeviceType(),
                SharedState.getInstance().getValue(),
                "2.2",
               AppUtils.getAndroidId(this.context),
                requestBody);

        new ApiTask(this.responseCallback,requestParams).execute(loginCall);

    }

    /**
     * Starts the chain, and no method in this class calls it, so callers invoke it after
     * construction; its body carries the partnerToken passed to the constructor.
     */
    public void requestPartnerValidate() {
        RequestParams requestParams = new RequestParams();
        requestParams.requestType = "PATNERVALIDATEAPI";
        ApiTask task = new ApiTask((ApiCallback)this.responseCallback,requestParams);

        PartnerValidateBody requestPbody = new PartnerValidateBody();
        requestPbody.setPartnerToken(this.partnerToken);
        requestPbody.setPlatform("android_phone");

       Call validateCall = this.apiService.validatePartner(13,
                "2.2",
               AppUtils.getAndroidId(this.context),
               "2.2",
                requestPbody);

        task.execute(validateCall);
    }
}
