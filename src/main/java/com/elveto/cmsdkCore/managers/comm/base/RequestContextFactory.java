/*
 * Keeps per-request retry state for failed requests. On the first retryable failure,
 * RequestProcessor asks createRequestContext for a context and stores it on the RequestHolder. On
 * each later failure it increments the context's attempt count and reads the next backoff delay
 * from it. Every new context is also appended to a small shared list guarded by one lock, so
 * attemptsPassed can report progress for a service and method name.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;

/**
 * <p>Class used for processing retry in case of unsuccessful communication
 * with ElveTo server.</p>
 * <p></p>
 * <p class="note">Class used internally and should be hidden.</p>
 */
class RequestContextFactory {

    /**
     * With the check in cacheRequestContext the list holds at most four contexts: at size 4, 4 + 1
     * >= 5 drops the oldest before the new one is added.
     */
    private static final int MAX_CACHE_SIZE = 5;
    private static final String TAG = "RequestContextFactory";
    private static final Object objSync = new Object();

    private static ArrayList<RequestContext> lastRequestContexts = new ArrayList<>();

    /**
     * Scans from oldest to newest and returns the first context whose name matches, or -1 when
     * none is cached.
     */
    public static int attemptsPassed(String decoratedWsAndMethod) {
        synchronized (objSync) {
            for (RequestContext requestContext : lastRequestContexts) {
                if (requestContext.hasWsAnMethod(decoratedWsAndMethod)) {
                    return requestContext.attemptsPassed;
                }
            }
            return -1;
        }
    }

    private static RequestContext cacheRequestContext(RequestContext requestContext) {
        synchronized (objSync) {
            if (lastRequestContexts.size() + 1 >= MAX_CACHE_SIZE) {
                lastRequestContexts.remove(0);
            }
            lastRequestContexts.add(requestContext);
            return requestContext;
        }
    }


    static boolean allowedToCreateRetryRequestContext(String decoratedWsAndMethod) {
        return true;
    }

    /**
     * Infinite-attempt builders get maxAttempts -1, and ConsumptionState.Update gets 3 attempts
     * with delays capped at 250 ms. Every other request gets the defaults of 7 attempts and the
     * 320 s cap.
     */
    static RequestContext createRequestContext(RequestBuilder requestBuilder) {
        String decoratedWsAndMethod = requestBuilder.decoratedWsAndMethod();
        if (requestBuilder.allowsInfiniteAttempts()) {
            return cacheRequestContext(new RequestContext(decoratedWsAndMethod, -1));
        } else if (RequestBuilder.decoratedWsAndMethod("ConsumptionState", "Update").equals(decoratedWsAndMethod)) {
            return cacheRequestContext(new RequestContext(decoratedWsAndMethod, 3, 250L));
        }

        return cacheRequestContext(new RequestContext(decoratedWsAndMethod));
    }

    //just a class that contains given wsAndMethod's state on retries
    public static class RequestContext {

        /**
         * Counts failures so far. It is incremented before the delay is read, so the first retry
         * already sees 1.
         */
        private int attemptsPassed = 0;
        private String decoratedWsAndMethod;
        private int maxAttempts = 7;

        private long customMaxDelayMs = Long.MAX_VALUE;

        private RequestContext(String decoratedWsAndMethod, int maxAttempts) {
            this.decoratedWsAndMethod = decoratedWsAndMethod;
            this.maxAttempts = maxAttempts;
            Logger.log(TAG, "Creating non-default context for " + decoratedWsAndMethod + ",max=" + maxAttempts);
        }

        private RequestContext(String decoratedWsAndMethod, int maxAttempts, long customMaxDelayMs) {
            this.decoratedWsAndMethod = decoratedWsAndMethod;
            this.maxAttempts = maxAttempts;
            this.customMaxDelayMs = customMaxDelayMs;
            Logger.log(TAG, "Creating non-default context for " + decoratedWsAndMethod + ",maxAttempts=" + maxAttempts + ",maxDelay=" + customMaxDelayMs);
        }

        private RequestContext(String decoratedWsAndMethod) {
            this.decoratedWsAndMethod = decoratedWsAndMethod;
            Logger.log(TAG, "Creating default context for " + decoratedWsAndMethod);
        }

        private long getMaxDelayMs() {
            // Fixed cap of 2^6 * 5 s = 320000 ms.
            return (long) (Math.pow(2d, 6) * 5) * 1000;
        }

        private void incAttempts() {
            attemptsPassed++;
        }

        long getNextDelayMs() {
            // Doubles from a 5 s base. attemptsPassed 1 gives 10000 ms and 2 gives 20000 ms; 6
            // reaches 320000 ms and later values stay at that cap. customMaxDelayMs can lower the
            // result further, for example to 250 ms.
            long calculatedDelay = (long) (Math.pow(2d, attemptsPassed) * 5) * 1000;
            calculatedDelay = Math.min(calculatedDelay, getMaxDelayMs());
            calculatedDelay = Math.min(calculatedDelay, customMaxDelayMs);
            return calculatedDelay;
        }

        boolean hasWsAnMethod(String wsAndMethod) {
            return decoratedWsAndMethod.equals(wsAndMethod);
        }

        /**
         * With the default of 7, attempts 1 to 6 return false and are retried, and the seventh
         * returns true and ends the request. A limit of 0 or less never ends it.
         */
        boolean incrementAndCheckIfExceedsMaxAttempts() {
            incAttempts();
            if (maxAttempts > 0) {
                return attemptsPassed >= maxAttempts;
            } else // no need to check maxAttempts if infinite values are specified (<=0)
                return false;
        }

        @Override
        public String toString() {
            return "RequestContext: " + decoratedWsAndMethod + "; attemptsPassed=" + attemptsPassed + "; maxAttempts=" + maxAttempts;
        }
    }
}
