/*
 * Forwards analytics payloads to a remote API. Each public method takes a model and a coroutine
 * continuation, asks ApiClient.ClientProvider for the API interface, and passes both to one
 * Kotlin-generated DefaultImpls helper. The class keeps no state between calls. Seen from Java the
 * methods are suspend functions, so the caller must pass a live Continuation and treat the
 * returned Object as either the result or the suspension marker. Some methods route to the same
 * endpoint as others.
 */
package app.analytics14;

import com.telnoro.analytics_sdk.data.apiData.GodavariSDKApiInterface;
import com.telnoro.analytics_sdk.data.models.AppSessionModel;
import com.telnoro.analytics_sdk.data.models.VideoEventModel;
import com.telnoro.analytics_sdk.data.models.VideoSessionHeartbeatModel;

import analytics.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class AnalyticsRepository2 implements NetworkCalls {


    /**
     * The returned Object is either the endpoint's result or the coroutine-suspended marker; in
     * the second case the continuation is resumed later with the result.
     */
    public final Object sendVideoEvent(VideoEventModel event, Continuation continuation) {
        // Looked up again on every call; no reference is kept in a field.
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        // The null fills the endpoint's second parameter, and mask 2 (only bit 1 set) tells the
        // generated $default helper to use that parameter's declared default. The trailing null is
        // the unused marker argument such helpers take.
        return GodavariSDKApiInterface.DefaultImpls.postAdEventsData$default(api, event, null, continuation, 2, null);
    }


    /**
     * Calls the same heartbeat endpoint as sendVideoHeartbeatUpdate, so the two methods send
     * identical requests for the same model.
     */
    public final Object sendVideoHeartbeat(VideoSessionHeartbeatModel heart, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoSessionHeartbeatData$default(api, heart, null, continuation, 2, null);
    }

    public final Object sendAppSessionStart(AppSessionModel model, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postAppEndSessionData$default(api, model, null, continuation, 2, null);
    }

    public final Object sendAppSessionEnd(AppSessionModel model, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postAppStartSessionData$default(api, model, null, continuation, 2, null);
    }

    /**
     * sendVideoPlay and sendVideoPause make identical calls, so only the contents of the event
     * model tell the two apart.
     */
    public final Object sendVideoPlay(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postCustomVideoEventData$default(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoPause(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postCustomVideoEventData$default(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoSeek(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoAttemptEventData$default(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoEnd(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoEndData$default(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoError(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoErrorData$default(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoBuffer(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoPlayEventData$default(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoQuality(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoSessionEndData$default(api, event, null, continuation, 2, null);
    }


    public final Object sendVideoHeartbeatUpdate(VideoSessionHeartbeatModel model, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoSessionHeartbeatData$default(api, model, null, continuation, 2, null);
    }

    public final Object sendVideoSkip(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApiInterface();
        return GodavariSDKApiInterface.DefaultImpls.postVideoStartSessionData$default(api, event, null, continuation, 2, null);
    }
}
