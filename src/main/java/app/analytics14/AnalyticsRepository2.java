package app.analytics14;

import com.telnoro.analytics_sdk.data.apiData.GodavariSDKApiInterface;
import com.telnoro.analytics_sdk.data.models.AppSessionModel;
import com.telnoro.analytics_sdk.data.models.VideoEventModel;
import com.telnoro.analytics_sdk.data.models.VideoSessionHeartbeatModel;

import analytics.network.ApiClient;

import kotlin.coroutines.Continuation;

/**
 * Each method fetches the API from ApiClient.ClientProvider on every call and returns the suspend
 * result, which may be the coroutine-suspended marker.
 */
public final class AnalyticsRepository2 {


    public final Object sendVideoEvent(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        // The mask 2 marks the second argument as omitted, so the interface default replaces the
        // null passed there. The trailing null fills the unused last parameter. The same pattern
        // applies to every call below.
        return GodavariSDKApiInterface.DefaultImpls.a(api, event, null, continuation, 2, null);
    }


    public final Object sendVideoHeartbeat(VideoSessionHeartbeatModel heart, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        // Uses the same j call as sendVideoHeartbeatUpdate.
        return GodavariSDKApiInterface.DefaultImpls.j(api, heart, null, continuation, 2, null);
    }

    public final Object sendAppSessionStart(AppSessionModel model, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.b(api, model, null, continuation, 2, null);
    }

    public final Object sendAppSessionEnd(AppSessionModel model, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.c(api, model, null, continuation, 2, null);
    }

    public final Object sendVideoPlay(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        // Uses the same d call as sendVideoPause.
        return GodavariSDKApiInterface.DefaultImpls.d(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoPause(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.d(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoSeek(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.e(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoEnd(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.f(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoError(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.g(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoBuffer(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.h(api, event, null, continuation, 2, null);
    }

    public final Object sendVideoQuality(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.i(api, event, null, continuation, 2, null);
    }


    public final Object sendVideoHeartbeatUpdate(VideoSessionHeartbeatModel model, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.j(api, model, null, continuation, 2, null);
    }

    public final Object sendVideoSkip(VideoEventModel event, Continuation continuation) {
        GodavariSDKApiInterface api = ApiClient.ClientProvider.getApi();
        return GodavariSDKApiInterface.DefaultImpls.k(api, event, null, continuation, 2, null);
    }
}
