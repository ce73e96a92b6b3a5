/*
 * Declares the Retrofit HTTP API for sending analytics payloads. Each of the thirteen methods
 * POSTs one model (a VideoEventModel, VideoSessionHeartbeatModel or AppSessionModel) as the
 * request body, to a path taken from its endPoint argument, and yields a GodavariResponse. Each
 * method also takes a Continuation, which makes it a Kotlin suspend function as seen from Java, so
 * the returned Object is either the response or the coroutine suspension marker. DefaultImpls
 * holds static bridges for eleven of the methods; they fill in endPoint from the current SDK
 * settings, or "beacon", when a caller leaves it out. postAdSessionHeartbeatData and
 * postOtherEventsData have no bridge here, so an end point must be passed to them.
 */
package com.telnoro.analytics_sdk.data.apiData;

import com.telnoro.analytics_sdk.data.models.AppSessionModel;
import com.telnoro.analytics_sdk.data.models.VideoEventModel;
import com.telnoro.analytics_sdk.data.models.VideoSessionHeartbeatModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import analytics.core.Analytics;
import app.analytics.GodavariSDKSettings;

/**
 * Every method uses the same template "{endPoint}" and nothing else. Two methods with the same
 * body type therefore send identical requests when given the same end point, and the method name
 * alone never changes the URL.
 */
public interface GodavariSDKApiInterface {

    @POST("{endPoint}")
    Object postVideoStartSessionData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    @POST("{endPoint}")
    Object postVideoPlayEventData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    /**
     * Custom video events share the VideoEventModel body with start, play, end and error events;
     * only the end point the caller picks separates them on the wire.
     */
    @POST("{endPoint}")
    Object postCustomVideoEventData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    @POST("{endPoint}")
    Object postVideoEndData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    @POST("{endPoint}")
    Object postVideoSessionEndData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    @POST("{endPoint}")
    Object postVideoErrorData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    @POST("{endPoint}")
    Object postVideoAttemptEventData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    /**
     * The heartbeat body is a VideoSessionHeartbeatModel, which is a different type from the event
     * methods above.
     */
    @POST("{endPoint}")
    Object postVideoSessionHeartbeatData(@Body VideoSessionHeartbeatModel videoSessionHeartbeatModel,
            @Path("endPoint") String endPoint, Continuation<? super GodavariResponse> continuation);

    /**
     * This takes the same VideoSessionHeartbeatModel body as the video heartbeat. It has no bridge
     * in DefaultImpls, unlike postVideoSessionHeartbeatData, so its end point is never filled in
     * from the settings.
     */
    @POST("{endPoint}")
    Object postAdSessionHeartbeatData(@Body VideoSessionHeartbeatModel videoSessionHeartbeatModel,
            @Path("endPoint") String endPoint, Continuation<? super GodavariResponse> continuation);

    /**
     * Ad events reuse the VideoEventModel body rather than a separate ad model.
     */
    @POST("{endPoint}")
    Object postAdEventsData(@Body VideoEventModel videoEventModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    /**
     * App start, app end and other events all send an AppSessionModel body.
     */
    @POST("{endPoint}")
    Object postAppStartSessionData(@Body AppSessionModel appSessionModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    @POST("{endPoint}")
    Object postAppEndSessionData(@Body AppSessionModel appSessionModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    /**
     * No DefaultImpls bridge exists for this method, so callers always supply endPoint themselves.
     */
    @POST("{endPoint}")
    Object postOtherEventsData(@Body AppSessionModel appSessionModel, @Path("endPoint") String endPoint,
            Continuation<? super GodavariResponse> continuation);

    // Default-argument bridges: bit 2 of the mask means no end point was passed, so the
    // configured end point (or "beacon") is used instead.
    abstract class DefaultImpls {
        /**
         * Kotlin routes a call that omits endPoint through this static method, with one mask bit
         * per parameter; value 2 is the second parameter, endPoint. For example, mask 2 with
         * settings whose getSource() returns "events" posts to "events". Mask 0 keeps whatever
         * endPoint the caller passed, even null.
         */
        public static Object postAdEventsData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments; it is rejected before
            // any settings lookup or request is made.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postAdEventsData");
            }
            if ((mask & 2) != 0) {
                // The config is read again on every call, so a new end point in the SDK settings
                // applies to the next request.
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                // Two cases fall through to the literal below: Analytics has no settings yet, or
                // the settings exist but getSource() returns null. Only null is replaced; any
                // other source string is used as given.
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            // The model and continuation pass through unchanged; only endPoint may have been
            // rewritten.
            return api.postAdEventsData(videoEventModel, endPoint, continuation);
        }

        /**
         * This runs the same steps as postAdEventsData$default, for the app-end AppSessionModel
         * body.
         */
        public static Object postAppEndSessionData$default(GodavariSDKApiInterface api, AppSessionModel appSessionModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postAppEndSessionData");
            }
            // When bit 2 is set, a value the caller put in endPoint is overwritten below, so the
            // argument is ignored in that case.
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postAppEndSessionData(appSessionModel, endPoint, continuation);
        }

        /**
         * App start resolves its default end point the same way, so start and end go to the same
         * place unless a caller passes one explicitly.
         */
        public static Object postAppStartSessionData$default(GodavariSDKApiInterface api, AppSessionModel appSessionModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postAppStartSessionData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                // Settings are read from the Analytics singleton. A call made before any settings
                // are stored therefore posts to "beacon".
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postAppStartSessionData(appSessionModel, endPoint, continuation);
        }

        /**
         * The bridge for custom video events; the steps match the other bridges.
         */
        public static Object postCustomVideoEventData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postCustomVideoEventData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postCustomVideoEventData(videoEventModel, endPoint, continuation);
        }

        /**
         * The bridge for attempt events follows the same mask check and fallback order: settings
         * source first, then "beacon".
         */
        public static Object postVideoAttemptEventData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoAttemptEventData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoAttemptEventData(videoEventModel, endPoint, continuation);
        }

        /**
         * The video-end bridge; only the forwarded method differs from the ones above.
         */
        public static Object postVideoEndData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoEndData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoEndData(videoEventModel, endPoint, continuation);
        }

        /**
         * Error events get the same default, so they are sent to the same end point as ordinary
         * events unless one is passed.
         */
        public static Object postVideoErrorData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoErrorData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoErrorData(videoEventModel, endPoint, continuation);
        }

        /**
         * The play-event bridge follows the same steps.
         */
        public static Object postVideoPlayEventData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoPlayEventData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoPlayEventData(videoEventModel, endPoint, continuation);
        }

        /**
         * The session-end bridge follows the same steps.
         */
        public static Object postVideoSessionEndData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoSessionEndData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoSessionEndData(videoEventModel, endPoint, continuation);
        }

        /**
         * The only heartbeat method with a bridge; it takes a VideoSessionHeartbeatModel instead
         * of a VideoEventModel but resolves endPoint the same way.
         */
        public static Object postVideoSessionHeartbeatData$default(GodavariSDKApiInterface api,
                VideoSessionHeartbeatModel videoSessionHeartbeatModel, String endPoint, Continuation continuation,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoSessionHeartbeatData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoSessionHeartbeatData(videoSessionHeartbeatModel, endPoint, continuation);
        }

        /**
         * The start-session bridge is the last of the eleven; each one differs only in the body
         * type and the interface method it forwards to.
         */
        public static Object postVideoStartSessionData$default(GodavariSDKApiInterface api, VideoEventModel videoEventModel,
                String endPoint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postVideoStartSessionData");
            }
            if ((mask & 2) != 0) {
                GodavariSDKSettings config = Analytics.INSTANCE.getSdkSettings();
                endPoint = config != null ? config.getSource() : null;
                if (endPoint == null) {
                    endPoint = "beacon";
                }
            }
            return api.postVideoStartSessionData(videoEventModel, endPoint, continuation);
        }
    }
}
