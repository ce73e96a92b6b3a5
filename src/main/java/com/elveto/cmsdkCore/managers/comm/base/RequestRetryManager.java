/*
 * Delays a request and then hands it back to the per-user request pipeline. A caller in this
 * package passes a RequestHolder and a delay to submit, which wraps it in a RequestRetryHolder and
 * schedules it. When the delay ends, run re-adds the request through
 * RequestsPipelineManager.addRequest, so it passes the same user routing and blocked-on-retry
 * check as a new request.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.managers.util.BaseManager;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestRetryManager extends BaseManager {
    private static final String TAG = "RequestRetryManager";

    private static volatile RequestRetryManager mInstance;

    /**
     * With a core size of one, every scheduled retry runs on this single thread, one at a time, in
     * order of due time.
     */
    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
            new ScheduledThreadPoolExecutor(1);

    public static RequestRetryManager getInstance() {
        if (mInstance == null) {
            synchronized (RequestRetryManager.class) {
                if (mInstance == null) {
                    mInstance = new RequestRetryManager();
                    mInstance.initialize();
                }
            }
        }
        return mInstance;
    }

    private void initialize() {
        mContext = Configuration.GLOBALCONTEXT;
    }


    void submit(RequestHolder requestHolder, long timeoutMs) {
        // The delay is in milliseconds; for example, timeoutMs 2000 re-adds the request about two
        // seconds after this call returns.
        scheduledThreadPoolExecutor.schedule(
                new RequestRetryHolder(requestHolder), timeoutMs, TimeUnit.MILLISECONDS);
    }


    private static class RequestRetryHolder implements Runnable {
        RequestHolder requestHolder;

        RequestRetryHolder(RequestHolder _requestHolder) {
            requestHolder = _requestHolder;
        }

        @Override
        public void run() {
            RequestsPipelineManager.getInstance().addRequest(requestHolder);
        }
    }
}
