/*
 * Routes each request to an executor pipeline chosen by the request's user id, and keeps a
 * blocked-on-retry flag for each user. Requests with a negative user id share one pipeline that
 * never drops requests. Each other id gets its own pipeline, created the first time a request
 * arrives for that id. While a user's pipeline is blocked, addRequest drops requests that are not
 * allowed in that mode. Every access to the map and the pipelines goes through objSync, so routing
 * and mode changes from different threads do not interleave.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import android.util.LongSparseArray;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;

public class RequestsPipelineManager extends BaseManager {
    private static final String TAG = "RequestsPipelineManager";

    private static volatile RequestsPipelineManager mInstance;

    private static final Object objSync = new Object();

    private RequestsPipelinePerUserHolder pipelineNoUser =
            new RequestsPipelinePerUserHolder();
    private LongSparseArray<RequestsPipelinePerUserHolder> pipelinesPerUser =
            new LongSparseArray<>();

    public static RequestsPipelineManager getInstance() {
        if (mInstance == null) {
            synchronized (RequestsPipelineManager.class) {
                if (mInstance == null) {
                    // The instance is built and initialized in a local first and published to the
                    // volatile field last, so a thread that sees a non-null instance sees it with
                    // its context set.
                    RequestsPipelineManager instance = new RequestsPipelineManager();
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    private void initialize() {
        Logger.log(TAG, "initialize");
        mContext = Configuration.GLOBALCONTEXT;
    }


    public void addRequest(RequestHolder requestHolder) {
        long userId = requestHolder.userId;
        // A negative id means the request has no user; the shared no-user pipeline never checks
        // blocked-on-retry mode.
        if (userId < 0) {
            synchronized (objSync) {
                pipelineNoUser.addRequest(requestHolder);
            }
        } else {
            synchronized (objSync) {
                RequestsPipelinePerUserHolder holder = pipelinesPerUser.get(userId);
                if (holder == null) {
                    holder = new RequestsPipelinePerUserHolder();
                    // Pipelines are created only here and never removed, so one pipeline exists
                    // for each user id that has sent a request.
                    pipelinesPerUser.put(userId, holder);
                }
                // A request refused here is discarded, not kept for later. For example, while user
                // 7 is blocked, a request that is not allowed in that mode is never run.
                if (!holder.isInBlockedOnRetryMode() ||
                        requestHolder.isAllowedToProcessInBlockedOnRetryMode()) {
                    holder.addRequest(requestHolder);
                }
            }
        }
    }

    boolean isPipelineBlockedOnRetry(long userId) {
        boolean blocked = false;
        synchronized (objSync) {
            RequestsPipelinePerUserHolder holder = pipelinesPerUser.get(userId);
            // An id that has never sent a request has no pipeline, so it reads as not blocked.
            if (holder == null) {
                return false;
            }
            blocked = holder.isInBlockedOnRetryMode();
        }
        return blocked;
    }

    public void setPipelineIsBlockedOnRetry(long userId, boolean isBlockedOnRetry) {
        Logger.log(TAG, "setPipelineIsBlockedOnRetry: user.id=" + userId + "; mode=" + isBlockedOnRetry);
        synchronized (objSync) {
            RequestsPipelinePerUserHolder holder = pipelinesPerUser.get(userId);
            // With no pipeline for the id, the call changes nothing, so blocking an id before its
            // first request has no effect.
            if (holder != null) {
                holder.setBlockedOnRetryMode(isBlockedOnRetry);
            }
        }
    }
}
