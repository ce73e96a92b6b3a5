/*
 * Sends the player's backend requests (adding and deleting XDR entries, checking and updating
 * concurrency, fetching a config dictionary and saving the subtitle setting) through a Retrofit
 * ApiEndpoints proxy. Each public request method follows the same path: build an ApiCallback, wrap
 * it in an ApiTask, assemble a header map from SharedState and SdkConfigManager, create the Call
 * with fixed client values plus config-derived ones, and hand the Call to the task. Only the
 * concurrency check and the dictionary fetch report results, through the ResponseListener that
 * setListener stores. The other callbacks only log and read any error body.
 */
package app.playback;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zennezo.model.AddSettingsRequest;
import com.zennezo.player.model.CheckConcurrencyResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.task.ApiCallback;
import app.task.ApiTask;
import app.request.RequestParams;
import app.config2.SdkConfigManager;
import app.config3.SharedState;
import app.models.AssetStatus;
import app.models.ConcurrencyUpdateRequest;
import app.models.ContentRef;
import app.network.RetrofitClient;
import network.api.ApiEndpoints;

public class ApiRequestManager {

    /**
     * Log tag passed to every LogUtils.debug call in this class.
     */
    public static final String TAG = "f";
    /**
     * Created once in the constructor and shared by every request method.
     */
    public ApiEndpoints api;
    public Context context;
    public ResponseListener listener;
    /**
     * Each request method overwrites its Call field with its newest Call, so only the latest
     * request of each kind stays reachable through this object.
     */
    public Call xdrAddCall;
    public Call xdrDeleteCall;
    public Call dictionaryCall;
    public Call addSettingsCall;
    public Call checkConcurrencyCall, updateConcurrencyCall;

    /**
     * Receives the two results this class reports: a fetched dictionary and a concurrency error
     * code.
     */
    public interface ResponseListener {
        void onDictionaryFetched(JsonObject dictionary);
        void onConcurrencyError(String errorCode);
    }

    public ApiRequestManager(Context context) {
        this.context = context;
        // The proxy is bound to one fixed base URL, so every endpoint method called on api goes to
        // the same host.
        api = RetrofitClient.getClient("https://apiv2.streaming.example").create(ApiEndpoints.class);
    }

    /**
     * Fire-and-forget: the callback below inspects only an error body, and nothing is reported
     * back to the caller or the listener.
     */
    public void addXdr(AssetStatus assetStatus, String token) {
        ApiCallback xdrListener = new ApiCallback() {
            @Override
            public void onTaskFinished(Response response, String url) {
                LogUtils.debug(TAG, "onTaskFinished : XDR added successfully.");
                // Retrofit leaves errorBody null for successful responses, so this block runs only
                // for error responses.
                if (response != null && response.errorBody() != null) {
                    try {
                        // Reading the error body with string() consumes it, so it can be parsed
                        // only once per response.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("errorDescription")) {
                            // A non-string errorDescription, such as JSON null, makes this cast
                            // throw; the generic catch below then prints the trace.
                            if ((String) jObjError.get("errorDescription") == null)
                                return;
                            String errorDescription = String.valueOf(jObjError.get("errorDescription"));
                            // Both recognised codes end the callback early, and every other
                            // description falls through to the same end, so none of them changes
                            // what happens next.
                            if (errorDescription.equalsIgnoreCase("ACN_0401")) {
                                return;
                            } else if (errorDescription.equalsIgnoreCase("eV2124")) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String url) {
                // Errors from a cancelled Call are not logged; other failures are logged without
                // the Throwable.
                if (!call.isCanceled()) {
                    LogUtils.debug(TAG, "onTaskError");
                }
            }
        };

        // A null RequestParams is passed here, while addSubtitleSettings passes one with a request
        // type.
        ApiTask xdrTask = new ApiTask(xdrListener, null);

        // The endpoint takes a list, so the single AssetStatus is wrapped in a one-element list.
        ArrayList<AssetStatus> assetStatusList = new ArrayList<>();
        assetStatusList.add(assetStatus);
        HashMap<String, String> header = new HashMap<>();
        // Security_Token is always sent; the other headers are added only when getVideoTitle()
        // returns a non-empty value.
        header.put("Security_Token", SharedState.getInstance().getValue());
        // With an empty or null getVideoTitle() value, the header map holds only Security_Token.
        if (!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getVideoTitle())) {
            header.put("Authorization", SdkConfigManager.getSharedInstance().getVideoTitle());
            header.put("session_id", SdkConfigManager.getSharedInstance().buildActiveStreamKey());
            header.put("device_id", SdkConfigManager.getSharedInstance().getContentId());
        }

        // Null config values fall back to fixed defaults: a null stream key is sent as "SR" and a
        // null device type as "ALL".
        xdrAddCall = api.addXdr("AGL",
                "2.0",
                SdkConfigManager.getSharedInstance().getStreamKey() != null ? SdkConfigManager.getSharedInstance().getStreamKey() : "SR",
                "ENG",
                "PARTNER_SDK_ANDROID",
                token,
                SdkConfigManager.getInstance().getDeviceType() != null ? SdkConfigManager.getInstance().getDeviceType() : "ALL",
                PlayerUtility.getContactId(),
                13,
                "2.2",
                assetStatusList,
                header);

        xdrTask.execute(xdrAddCall);
    }

    /**
     * Unlike the XDR calls, this request never sends a session_id header, and its result can reach
     * the listener through onConcurrencyError.
     */
    public void checkConcurrency(ContentRef contentRef, String token) {
        ApiCallback concurrencyListener = new ApiCallback() {
            @Override
            public void onTaskFinished(Response response, String url) {
                LogUtils.debug(TAG, "onTaskFinished : checkConcurrency fired successfully.");
                try {
                    if(response.body() != null){
                        // Only a body whose resultCode is "KO" (any case) with one of the three
                        // StringKeys error keys reaches the listener. Other KO
                        // descriptions are ignored. If the response, resultCode, description or
                        // listener is null, the call throws and ends in the outer catch, and no
                        // error is reported.
                        if (((CheckConcurrencyResponse) response.body()).getResultCode().equalsIgnoreCase("KO")) {
                            String errorDescription = ((CheckConcurrencyResponse) response.body()).getErrorDescription();
                            if (
                                    errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                                            || errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                                            || errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY)
                            ) {
                                listener.onConcurrencyError(errorDescription);
                            }
                        }
                    }
                    // The error body is checked even after the success branch above, inside the
                    // same outer try, so a failure here can't undo a listener call that already
                    // happened.
                    if (response.errorBody() != null) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("errorDescription")) {
                                if ((String) jObjError.get("errorDescription") == null)
                                    return;
                                String errorDescription = String.valueOf(jObjError.get("errorDescription"));
                                if (errorDescription.equalsIgnoreCase("ACN_0401")) {
                                    return;
                                } else if (errorDescription.equalsIgnoreCase("eV2124")) {
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String url) {
                if (!call.isCanceled()) {
                    LogUtils.debug(TAG, "onTaskError");
                }
            }
        };

        // The local task name is reused here, but this task carries the concurrency callback.
        ApiTask xdrTask = new ApiTask(concurrencyListener, null);

        HashMap<String, String> header = new HashMap<>();
        header.put("Security_Token", SharedState.getInstance().getValue());
        // As in updateConcurrency, only Authorization and device_id are added; session_id is left
        // out.
        if (!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getVideoTitle())) {
            header.put("Authorization", SdkConfigManager.getSharedInstance().getVideoTitle());
            header.put("device_id", SdkConfigManager.getSharedInstance().getContentId());
        }

        // Sent with version string "1.5", while the XDR calls use "2.0".
        checkConcurrencyCall = api.checkConcurrency("AGL",
                "1.5",
                SdkConfigManager.getSharedInstance().getStreamKey() != null ? SdkConfigManager.getSharedInstance().getStreamKey() : "SR",
                "ENG",
                "PARTNER_SDK_ANDROID",
                token,
                13,
                "2.2",
                contentRef,
                header);

        xdrTask.execute(checkConcurrencyCall);
    }

    /**
     * Same headers and fixed values as checkConcurrency, but the callback only logs and reads the
     * error body, so no result reaches the listener.
     */
    public void updateConcurrency(ConcurrencyUpdateRequest concurrencyUpdateRequest, String token) {
        ApiCallback concurrencyListener = new ApiCallback() {
            @Override
            public void onTaskFinished(Response response, String url) {
                LogUtils.debug(TAG, "onTaskFinished : updateConcurrency fired successfully.");
                if (response != null && response.errorBody() != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("errorDescription")) {
                            if ((String) jObjError.get("errorDescription") == null)
                                return;
                            String errorDescription = String.valueOf(jObjError.get("errorDescription"));
                            if (errorDescription.equalsIgnoreCase("ACN_0401")) {
                                return;
                            } else if (errorDescription.equalsIgnoreCase("eV2124")) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String url) {
                if (!call.isCanceled()) {
                    LogUtils.debug(TAG, "onTaskError");
                }
            }
        };

        // Sends the update immediately; ordering against an earlier checkConcurrency Call depends
        // on ApiTask, not on this method.
        ApiTask xdrTask = new ApiTask(concurrencyListener, null);

        HashMap<String, String> header = new HashMap<>();
        header.put("Security_Token", SharedState.getInstance().getValue());
        if (!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getVideoTitle())) {
            header.put("Authorization", SdkConfigManager.getSharedInstance().getVideoTitle());
            header.put("device_id", SdkConfigManager.getSharedInstance().getContentId());
        }

        updateConcurrencyCall = api.updateConcurrency("AGL",
                "1.5",
                SdkConfigManager.getSharedInstance().getStreamKey() != null ? SdkConfigManager.getSharedInstance().getStreamKey() : "SR",
                "ENG",
                "PARTNER_SDK_ANDROID",
                token,
                13,
                "2.2",
                concurrencyUpdateRequest,
                header);

        xdrTask.execute(updateConcurrencyCall);
    }

    /**
     * Reports through onDictionaryFetched only for a successful response whose body has a
     * resultObj containing a dictionary member.
     */
    public void fetchConfigDictionary(String token) {
        ApiCallback dictionaryListener = new ApiCallback() {
            @Override
            public void onTaskFinished(Response response, String url) {
                // A null response or an unexpected body shape throws into the empty outer catch,
                // so the listener is not called and nothing is logged.
                try {
                    LogUtils.debug(TAG, "onTaskFinished : Config Dictionary Information fetched successfully.");
                    if(response.isSuccessful()) {
                        if (response.body() != null && listener != null) {
                            // If resultObj is present but is not a JSON object, the cast throws
                            // and the outer catch ends the callback.
                            if(((JsonObject)response.body()).get("resultObj") != null &&
                                ((JsonObject) (((JsonObject) response.body()).get("resultObj"))).get("dictionary") != null
                            ) {
                                // The whole response body, not the inner dictionary, is passed on,
                                // so listeners must read resultObj.dictionary themselves.
                                JsonObject dictionary = (JsonObject) response.body();
                                listener.onDictionaryFetched(dictionary);
                            }
                        }
                    }
                    // On an error response body() is null and this branch runs instead of the one
                    // above.
                    if (response.errorBody() != null) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("errorDescription")) {
                                if ((String) jObjError.get("errorDescription") == null)
                                    return;
                                String errorDescription = String.valueOf(jObjError.get("errorDescription"));
                                if (errorDescription.equalsIgnoreCase("ACN_0401")) {
                                    return;
                                } else if (errorDescription.equalsIgnoreCase("eV2124")) {
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e){

                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String url) {
                if (!call.isCanceled()) {
                    LogUtils.debug(TAG, "onTaskError");
                }
            }
        };

        // This request takes no client, version or device-type values, only the stream key,
        // language, platform, token and the shared numeric and version values.
        ApiTask dictionaryTask = new ApiTask(dictionaryListener, null);

        HashMap<String, String> header = new HashMap<>();
        header.put("Security_Token", SharedState.getInstance().getValue());
        // Same header rule as addXdr: session_id and device_id go along only with a non-empty
        // Authorization value.
        if (!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getVideoTitle())) {
            header.put("Authorization", SdkConfigManager.getSharedInstance().getVideoTitle());
            header.put("session_id", SdkConfigManager.getSharedInstance().buildActiveStreamKey());
            header.put("device_id", SdkConfigManager.getSharedInstance().getContentId());
        }

        dictionaryCall = api.getDictionaryConfig(
                SdkConfigManager.getSharedInstance().getStreamKey() != null ?
                        SdkConfigManager.getSharedInstance().getStreamKey() :
                        "SR",
                "ENG",
                "PARTNER_SDK_ANDROID",
                token,
                13,
                "2.2",
                header);

        dictionaryTask.execute(dictionaryCall);
    }

    /**
     * Takes no token; the caller's contentId is passed in the argument position where addXdr
     * passes the token.
     */
    public void deleteXdr(String assetId, String contentId) {
        ApiCallback xdrListener = new ApiCallback() {
            @Override
            public void onTaskFinished(Response response, String url) {
                LogUtils.debug(TAG, "onTaskFinished : XDR deleted successfully.");
                if (response != null && response.errorBody() != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("errorDescription")) {
                            if ((String) jObjError.get("errorDescription") == null)
                                return;
                            String errorDescription = String.valueOf(jObjError.get("errorDescription"));
                            if (errorDescription.equalsIgnoreCase("ACN_0401")) {
                                return;
                            } else if (errorDescription.equalsIgnoreCase("eV2124")) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String url) {
                if (!call.isCanceled()) {
                    LogUtils.debug(TAG, "onTaskError");
                }
            }
        };

        ApiTask xdrTask = new ApiTask(xdrListener, null);

        // This map is always passed to deleteXdr; it stays empty unless getVideoTitle() is
        // non-empty.
        HashMap<String, String> contactId = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        header.put("Security_Token", SharedState.getInstance().getValue());
        if (!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getVideoTitle())) {
            header.put("Authorization", SdkConfigManager.getSharedInstance().getVideoTitle());
            header.put("session_id", SdkConfigManager.getSharedInstance().buildActiveStreamKey());
            header.put("device_id", SdkConfigManager.getSharedInstance().getContentId());
            // The contact id is added to the request only under the same condition as the
            // Authorization header.
            contactId.put("contactId", PlayerUtility.getContactId());
        }
        // A null stream key is sent as "SR" and a null device type as "ALL", as in addXdr.
        xdrDeleteCall = api.deleteXdr("AGL",
                "2.0",
                SdkConfigManager.getSharedInstance().getStreamKey() != null ? SdkConfigManager.getSharedInstance().getStreamKey() : "SR",
                "ENG",
                "PARTNER_SDK_ANDROID",
                contentId,
                SdkConfigManager.getInstance().getDeviceType() != null ? SdkConfigManager.getInstance().getDeviceType() : "ALL",
                assetId,
                contactId,
                13,
                "2.2",
                header);
        xdrTask.execute(xdrDeleteCall);
    }

    /**
     * Stored without a null check; fetchConfigDictionary tests for null, but checkConcurrency
     * calls it directly.
     */
    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }


    /**
     * Sends the subtitle flag only when getVideoTitle() is non-null; an empty string still passes
     * this test, unlike the TextUtils.isEmpty checks elsewhere.
     */
    public void addSubtitleSettings(boolean isCCEnabled) {
        // Any exception while reading config or building the Call is caught below, and then no
        // request is sent.
        try {
            if (SdkConfigManager.getSharedInstance().getVideoTitle() != null) {
                String nextEpisodeId = SdkConfigManager.getSharedInstance().getNextEpisodeId();


                // Only the subtitles flag is set on the request; its other fields keep their
                // defaults.
                AddSettingsRequest addSettingsRequest = new AddSettingsRequest();

                addSettingsRequest.setSubtitles(isCCEnabled);


                // Unlike the other calls, config values go in as arguments rather than a header
                // map, and a null stream key is passed through with no "SR" fallback.
                addSettingsCall = api.addSettings(
                        SdkConfigManager.getSharedInstance().getVideoTitle(),
                        SdkConfigManager.getSharedInstance().getStreamKey(),
                        "ENG",
                        "PARTNER_SDK_ANDROID",
                        SdkConfigManager.getSharedInstance().getPreviousUrl(),
                        addSettingsRequest,
                        SharedState.getInstance().getValue(),
                        13,
                        "2.2",
                        SdkConfigManager.getSharedInstance().getContentId(),
                        SdkConfigManager.getSharedInstance().buildActiveStreamKey(),
                        nextEpisodeId);

                RequestParams requestParams = new RequestParams();
                // The only request that gives ApiTask a RequestParams with a request type; the
                // others pass null.
                requestParams.requestType = "ADD_SETTINGS";
                ApiTask addSettingsTask = new ApiTask(new ApiCallback() {
                    @Override
                    public void onTaskFinished(Response response, String url) {
                        LogUtils.debug(TAG, "onTaskFinished : adSettings called successfully.");
                    }

                    @Override
                    public void onTaskError(Call call, Throwable t, String url) {
                        if (!call.isCanceled()) {
                            LogUtils.debug(TAG, "onTaskError");
                        }
                    }
                }, requestParams);

                // The callback above only logs, so callers get no confirmation that the setting
                // was saved.
                addSettingsTask.execute(addSettingsCall);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }



}
