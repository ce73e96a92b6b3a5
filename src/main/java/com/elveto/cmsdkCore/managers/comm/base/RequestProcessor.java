/*
 * Sends one request to the server and maps the result code to a callback, a delayed retry, or a
 * session recreate. processRequest is the entry point from RequestHolder.run. It calls
 * doProcessRequest, which builds credentials (adding the user's session id from the database),
 * posts the JSON and classifies the reply. Retryable failures are resubmitted through
 * RequestRetryManager with the delay from the holder's RequestContext. A session error makes
 * processRequest run a Session.Create for the same user and, on success, send the original request
 * again. Each path that ends the request calls the holder's callback once, with the response map
 * or null.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import android.content.Context;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.comm.SessionCreateRequestBuilder;
import com.elveto.cmsdkCore.managers.util.JsonSender;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * <p>Class used for processing communication with ElveTo server</p>
 * <p></p>
 * <p class="note">Class used internally. Not for public use.</p>
 */
public class RequestProcessor {

    private static final String TAG = "RequestProcessor";

    public static final String SUCCESS_CODE = "200";

    private static final String GENERAL_ERROR_CODE = "500";

    public static final String SESSION_ERROR_CODE = "503";
    public static final String SESSION_CREATE_ERROR = "504";
    public static final String TAG_INVALID_KEY = "226";
    public static final String TAG_INVALID_VALUE = "227";

    public static final long PLAYLIST_DUPLICATE_NAME = 642;

    private static final String PASSKEY_INVALID_ERROR = "654";

    private static final String THIRD_PARTY_AUTH_INVALID = "506";

    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String CONFIG_OBJ = "config_obj";

    public static final String RESULT_ITEMS = "result_items";

    private static final String SESSION_ID_KEY = "session_id";

    /**
     * Used for ordinary requests: no user is passed in, so it is fetched from the database by the
     * holder's user id.
     */
    private static RequestProcessingStatus doProcessRequest(RequestHolder requestContinue) {
        return doProcessRequest(requestContinue, null);
    }

    /**
     * Internal outcomes of one pass. RETRY means the holder has already been resubmitted with a
     * delay; RETRY_NOW and OK_AFTER_RECREATE_SESSION keep the loops in processRequest going.
     */
    private enum RequestProcessingStatus {
        OK(1), IGNORE(2), RETRY(3), RECREATE_SESSION(4), ERROR_NO_RETRY(5), RETRY_NOW(6), OK_AFTER_RECREATE_SESSION(7);

        int value;

        RequestProcessingStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Reported to RequestHolder. RECREATE_SESSION_IS_RETRIED makes it block the user's pipeline,
     * and OK covers every other ending, failures included.
     */
    public enum RequestProcessingPublicStatus {
        OK(1), RECREATE_SESSION_IS_RETRIED(2);

        int value;

        RequestProcessingPublicStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * sending request to Catch Media
     *
     * @param requestHolder Builder of request
     */
    private static RequestProcessingStatus doProcessRequest(RequestHolder requestHolder, final DbUserEntry finalDbUser) {
        // A null holder has no callback to notify, so it is ignored rather than failed.
        if (requestHolder == null)
            return RequestProcessingStatus.IGNORE;

        Context context = requestHolder.getContext();
        RequestBuilder requestBuilder = requestHolder.getRequestBuilder();
        final long userId = requestHolder.getUserId();

        //used by Session.Create to pass final db user, so not trying to fetch from DB (it won't be there)
        DbUserEntry dbUser = finalDbUser;

        // Built afresh on every attempt, so a retry carries the current timestamp and the session
        // id now stored for the user.
        Map<Object, Object> credentials = requestBuilder.createCredentials();

        final String decoratedNameServiceMethod = requestBuilder.decoratedWsAndMethod();

        boolean sessionRequest = decoratedNameServiceMethod.equals(RequestBuilder.decoratedWsAndMethod("Session", "Create"));

        // A request tied to a user needs a stored user with a session id. Without either it fails
        // at once with a null response, since retrying would not supply them.
        if (!sessionRequest && dbUser == null && userId >= 0) {
            dbUser = new CMSDKDatabaseFetcher(context).fetchUserById(userId);
            if (dbUser == null) {
                Logger.log(TAG, "No user for userId=" + userId);
                requestHolder.getResponseProcessor().onProcessResponse(null);
                return RequestProcessingStatus.ERROR_NO_RETRY;
            } else if (TextUtils.isEmpty(dbUser.getSessionId())) {
                Logger.log(TAG, "No session for userId=" + userId);
                requestHolder.getResponseProcessor().onProcessResponse(null);
                return RequestProcessingStatus.ERROR_NO_RETRY;
            }
            credentials.put(SESSION_ID_KEY, dbUser.getSessionId());
        }

        // retry with a delay through the retry manager
        boolean retryWithDelay = false;

        try {

            String appName = Configuration.getWebServiceUrl(Configuration.GLOBAL_USE_HTTPS);
            // The service name is appended to the base URL, for example base + "Consumer".
            URL url = new URL(appName + requestBuilder.getWsName());
            String json = requestBuilder.createJsonRequestString(credentials);

            Logger.log("WS:URL:", url.toString());
            Logger.log("WS:REQUEST:" + decoratedNameServiceMethod, json);

            Map<?, ?> mapResponse = JsonSender.sendRequestToUrl(url, json);

            // Turned into an IOException so that an empty reply takes the same retry and offline
            // handling as a network failure.
            if (mapResponse == null)
                throw new IOException("NULL MAP RESPONSE!");

            Logger.log("WS:RESPONSE:" + decoratedNameServiceMethod, mapResponse.toString());

            // A reply without a code key throws here. The catch-all then leaves retryWithDelay
            // false, so the request ends with a null callback.
            String code = mapResponse.get(CODE).toString();

            if (code.equalsIgnoreCase(SUCCESS_CODE)) {
                requestHolder.getResponseProcessor().onProcessResponse(mapResponse);
                return RequestProcessingStatus.OK;
            } else if (code.equalsIgnoreCase(SESSION_ERROR_CODE)) {
                // A 503 reply can only be recovered by recreating the session of a known user.
                // Without a user, or when the failing call is Session.Create itself, it ends the
                // request so recreating cannot loop on itself.
                if (userId < 0 || dbUser == null) {
                    Logger.log("WS:RESPONSE:", "abnormal for no user response: 503 OCCURED ON:" + decoratedNameServiceMethod);
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                    return RequestProcessingStatus.ERROR_NO_RETRY;
                } else if (sessionRequest) { //catching 503 for Session.Create
                    Logger.log("WS:RESPONSE:", "abnormal for no Session.Create call: 503 OCCURED ON:" + decoratedNameServiceMethod);
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                    return RequestProcessingStatus.ERROR_NO_RETRY;
                } else {
                    // No callback yet: processRequest recreates the session and sends this request
                    // again, and the callback runs on that later pass.
                    return RequestProcessingStatus.RECREATE_SESSION;
                }
            } else if (code.equalsIgnoreCase(GENERAL_ERROR_CODE)) {
                Logger.log("WS:RESPONSE:", "500 OCCURED ON:" + decoratedNameServiceMethod);
                retryWithDelay = true;
            } else if (code.equalsIgnoreCase(THIRD_PARTY_AUTH_INVALID)) {
                Logger.log("WS:RESPONSE:", "506 OCCURED ON:" + decoratedNameServiceMethod);
                requestHolder.getResponseProcessor().onProcessResponse(null);
                return RequestProcessingStatus.ERROR_NO_RETRY;
            } else if (code.equalsIgnoreCase(TAG_INVALID_KEY) ||
                    code.equalsIgnoreCase(TAG_INVALID_VALUE)) {
                Logger.log("WS:RESPONSE:", " tag error on: " + decoratedNameServiceMethod);
                // Unlike other errors, the map is passed through so the caller can read which tag
                // code came back.
                requestHolder.getResponseProcessor().onProcessResponse(mapResponse);
                return RequestProcessingStatus.ERROR_NO_RETRY;
            } else if (code.equalsIgnoreCase(SESSION_CREATE_ERROR) || code.equalsIgnoreCase(PASSKEY_INVALID_ERROR)) {
                // Both branches unregister, and the request ends without retry.
                if (sessionRequest) { //if Session.Create caught 504 or 654 - we'll unregister all first
                    //and then make a silent registration
                    SignupManager.getInstance().unregisterAllAndStartSilentRegistration();
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                } else {
                    //for the usual calls (Playlist.Read and so on) we just unregister
                    SignupManager.getInstance().unregisterUser();
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                }
                return RequestProcessingStatus.ERROR_NO_RETRY;
            } else {
                Logger.log("WS:RESPONSE:", "Error " + code + " OCCURED ON:" + decoratedNameServiceMethod);

                if (sessionRequest) { //if Session.Create caught not any special error code - unregistering all and starting a silent registration
                    SignupManager.getInstance().unregisterAllAndStartSilentRegistration();
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                    return RequestProcessingStatus.ERROR_NO_RETRY;
                } else {
                    // Only other 5xx codes are retried. For example "502" retries, while "404"
                    // falls through to the null callback at the end.
                    retryWithDelay = code.startsWith("5");
                }
            }
        } catch (SSLException e) {
            Logger.log(TAG, "SSLException in " + decoratedNameServiceMethod, e);
            retryWithDelay = true;
        } catch (SocketTimeoutException e) {
            Logger.log(TAG, "SocketTimeoutException in " + decoratedNameServiceMethod, e);
            retryWithDelay = true;
        } catch (IOException e) {
            Logger.log(TAG, "IOException in " + decoratedNameServiceMethod, e);
            retryWithDelay = true;
            // An offline device stops finite requests at once instead of spending attempts; only
            // infinite-attempt builders keep going.
            if (!Utils.isDeviceOnline()) {
                if (requestBuilder.allowsInfiniteAttempts()) {
                    Logger.log(TAG, "Device is offline, will continue trying (has infinite attempts): " + decoratedNameServiceMethod);
                } else {
                    Logger.log(TAG, "Device is offline while processing, will stop trying: " + decoratedNameServiceMethod);
                    retryWithDelay = false;
                }
            }
        } catch (Throwable t) {
            // Any other error, runtime ones included, is not retried.
            Logger.log(TAG, "Throwable in " + decoratedNameServiceMethod, t);
        }

        if (retryWithDelay) {
            // The context stored on the holder carries the attempt count across resubmissions, and
            // the first retryable failure creates one.
            RequestContextFactory.RequestContext requestContext = requestHolder.getRequestContext();
            if (requestContext == null) {
                if (RequestContextFactory.allowedToCreateRetryRequestContext(decoratedNameServiceMethod)) {
                    requestContext = RequestContextFactory.createRequestContext(requestHolder.getRequestBuilder());
                } else {
                    Logger.log(TAG, "Not allowed to create retry requestContext for " + decoratedNameServiceMethod);
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                    return RequestProcessingStatus.ERROR_NO_RETRY;
                }
            }

            // The count is incremented before the delay is computed, so with defaults the first
            // retry waits 10 s and the sixth waits 320 s.
            boolean exceedsMaxAttempts = requestContext.incrementAndCheckIfExceedsMaxAttempts();

            if (exceedsMaxAttempts) {
                Logger.log(TAG, "exceedsMaxAttempts! requestContext = " + requestContext);
                requestHolder.getResponseProcessor().onProcessResponse(null);
                return RequestProcessingStatus.ERROR_NO_RETRY;
            } else {
                Logger.log(TAG, "Retry! requestContext = " + requestContext);
                // Stored before submitting so that the next failure of this same holder continues
                // the count.
                requestHolder.setRequestContext(requestContext);
                RequestRetryManager.getInstance().submit(requestHolder, requestContext.getNextDelayMs());
                return RequestProcessingStatus.RETRY;
            }
        }

        // Reached for errors that are not retried; the request ends with a null callback.
        requestHolder.getResponseProcessor().onProcessResponse(null);
        return RequestProcessingStatus.ERROR_NO_RETRY;
    }

    /**
     * Recreates the session for the holder's user by running Session.Create synchronously with the
     * stored device id, passkey and consumer id. The fetched user is passed in, so
     * doProcessRequest does not need a session id for it. A successful reply is handed to
     * SignupManager to store the new session.
     */
    private static RequestProcessingStatus doProcessSessionCreateForRequest(RequestHolder requestHolder) {
        if (requestHolder == null)
            return RequestProcessingStatus.IGNORE;
        final long userId = requestHolder.getUserId();

        if (userId >= 0) {
            final DbUserEntry fetchUserById = new CMSDKDatabaseFetcher(requestHolder.getContext()).fetchUserById(userId);
            if (fetchUserById == null) {
                Logger.log(TAG, "No user for userId=" + userId);
                requestHolder.getResponseProcessor().onProcessResponse(null);
                return RequestProcessingStatus.ERROR_NO_RETRY;
            } else {
                // The new holder's callback handles only the session response; the original
                // holder's callback is called from here only when the session create fails.
                RequestProcessingStatus sessionStatus = doProcessRequest(RequestHolderFactory.createRequestHolder(requestHolder.getContext(), RequestHolderFactory.Priority.MEDIUM,
                        fetchUserById.getPrimaryId(),
                        new SessionCreateRequestBuilder(fetchUserById.getDeviceId(), fetchUserById.getPasskey(), fetchUserById.getConsumerId(), null), new RequestHolderFactory.RequestHolderResponseProcessor() {
                            @Override
                            public void onProcessResponse(Map<?, ?> mapResponse) {
                                if (mapResponse != null) {
                                    SignupManager.getInstance().processSessionCreateResponse(fetchUserById, mapResponse, null);
                                }
                            }
                        }), fetchUserById);
                // On OK the original callback is not called here, because processRequest sends the
                // original request again. On RETRY the Session.Create holder has been queued with
                // a delay instead.
                if (sessionStatus == RequestProcessingStatus.ERROR_NO_RETRY) {
                    requestHolder.getResponseProcessor().onProcessResponse(null);
                }
                return sessionStatus;
            }
        } else {
            // A request without a user cannot get a session, so it ends with a null response.
            requestHolder.getResponseProcessor().onProcessResponse(null);
            return RequestProcessingStatus.ERROR_NO_RETRY;
        }
    }

    static RequestProcessingPublicStatus processRequest(RequestHolder requestHolder) {
        return RequestProcessor.processRequest(requestHolder, false);
    }

    /**
     * Trace: a 503 returns RECREATE_SESSION, and a successful Session.Create turns into
     * OK_AFTER_RECREATE_SESSION, which ends the inner loop. The outer loop then sends the request
     * again with the session now stored in the database. A failed Session.Create becomes OK and
     * ends the request, since its callback has already been given null. A Session.Create queued
     * for retry returns RECREATE_SESSION_IS_RETRIED at once.
     */
    static RequestProcessingPublicStatus processRequest(RequestHolder requestHolder, boolean recreateSession) {
        //loops while the request has to be repeated at once or after the session was recreated
        RequestProcessingStatus processingStatus = null;
        do {
            processingStatus = recreateSession ? RequestProcessingStatus.RECREATE_SESSION : doProcessRequest(requestHolder);
            switch (processingStatus) {
                case RECREATE_SESSION:
                    do {
                        processingStatus = doProcessSessionCreateForRequest(requestHolder);
                        switch (processingStatus) {
                            case ERROR_NO_RETRY:
                            case IGNORE:
                                processingStatus = RequestProcessingStatus.OK;
                                break;
                            case OK:
                                processingStatus = RequestProcessingStatus.OK_AFTER_RECREATE_SESSION;
                                break;
                            case RETRY:
                                return RequestProcessingPublicStatus.RECREATE_SESSION_IS_RETRIED;
                        }

                    } while (processingStatus == RequestProcessingStatus.RETRY_NOW);
            }
            // Cleared so that later passes send the original request instead of recreating the
            // session again.
            recreateSession = false;
        } while (processingStatus == RequestProcessingStatus.RETRY_NOW ||
                processingStatus == RequestProcessingStatus.OK_AFTER_RECREATE_SESSION);

        // Every ending other than a retried session recreate is reported as OK, because the
        // callback or the retry queue has already taken the request.
        switch (processingStatus) {
            case ERROR_NO_RETRY:
            case RETRY:
            case OK:
            case IGNORE:
                return RequestProcessingPublicStatus.OK;
        }
        return RequestProcessingPublicStatus.OK;
    }
}
