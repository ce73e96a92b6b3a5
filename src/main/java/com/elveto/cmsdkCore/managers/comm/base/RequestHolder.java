/*
 * Wraps one request with its builder, owning user id, priority, callback and retry context, so
 * holders can be ordered by priority and run. run refuses any non-Session.Create request for a
 * user whose pipeline is blocked and answers it with null. Otherwise it hands itself to
 * RequestProcessor, and it blocks that user's pipeline when a session recreate is being retried.
 * RequestProcessor attaches the retry context, which stays null until the first retryable failure.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elveto.cmsdkCore.util.Logger;

/**
 * <p>Class holds request send to ElveTo server</p>
 */
public class RequestHolder implements Runnable, Comparable<RequestHolder> {

    private static final String TAG = "RequestHolder";

    private Context context;
    /**
     * A negative id means the request is tied to no user: no session id is sent and the
     * blocked-pipeline check is skipped.
     */
    long userId = -1;

    private RequestHolderFactory.Priority priority;

    private RequestContextFactory.RequestContext requestContext;

    private RequestBuilder requestBuilder;

    private RequestHolderFactory.RequestHolderResponseProcessor responseProcessor;

    RequestHolder(Context context, RequestHolderFactory.Priority priority, long userId, RequestBuilder requestBuilder, RequestHolderFactory.RequestHolderResponseProcessor responseProcessor) {
        this.context = context;
        this.priority = priority;
        this.userId = userId;
        this.requestBuilder = requestBuilder;
        this.responseProcessor = responseProcessor;
    }

    private boolean isSessionCreateRequest() {
        return getRequestBuilder().isSessionCreateRequest();
    }

    public Context getContext() {
        return context;
    }

    RequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    RequestContextFactory.RequestContext getRequestContext() {
        return requestContext;
    }

    RequestHolderFactory.RequestHolderResponseProcessor getResponseProcessor() {
        return responseProcessor;
    }

    public long getUserId() {
        return userId;
    }

    boolean isAllowedToProcessInBlockedOnRetryMode() {
        return isSessionCreateRequest();
    }

    @Override
    public void run() {
        if (getUserId() >= 0 && !isSessionCreateRequest() && RequestsPipelineManager.getInstance().isPipelineBlockedOnRetry(getUserId())) {
            Logger.log(TAG, "Request is not processed while Session.Create is retried. This request: " + getRequestBuilder().decoratedWsAndMethod());
            // The callback is still invoked, with null, so a refused request also gets a response.
            getResponseProcessor().onProcessResponse(null);
            return;
        }
        RequestProcessor.RequestProcessingPublicStatus status = RequestProcessor.processRequest(this);
        switch (status) {
            case RECREATE_SESSION_IS_RETRIED:
                // From here on, this user's other requests are refused in run until the flag is
                // cleared, while Session.Create requests still pass.
                RequestsPipelineManager.getInstance().setPipelineIsBlockedOnRetry(getUserId(), true);
                break;
        }
    }

    void setRequestContext(RequestContextFactory.RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public int compareTo(@NonNull RequestHolder another) {
        return another.priority.getValue() - priority.getValue();
    }

}
