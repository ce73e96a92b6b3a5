/*
 * Groups the callback types and priority levels used by request holders. It also creates
 * RequestHolder instances for code outside the package, since the RequestHolder constructor is
 * package-private.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

public class RequestHolderFactory {

    public abstract static class BaseManagerWsResponseProcessor<T> implements RequestHolderResponseProcessor {

        /**
         * Held weakly so that a pending request does not keep its manager alive. If the manager
         * has been collected, the response is dropped and the abstract handler is not called.
         */
        private WeakReference<T> managerWeakReference;

        public BaseManagerWsResponseProcessor(T t) {
            managerWeakReference = new WeakReference<T>(t);
        }

        @Override
        public void onProcessResponse(Map<?, ?> mapResponse) {
            T manager = managerWeakReference.get();
            if (manager != null) {
                onProcessResponse(manager, mapResponse);
            }
        }

        public abstract void onProcessResponse(T manager, Map<?, ?> mapResponse);
    }

    public interface RequestHolderResponseProcessor {
        public void onProcessResponse(Map<?, ?> mapResponse);
    }

    public enum Priority {
        /**
         * Larger values sort earlier, because RequestHolder.compareTo orders holders by descending
         * value.
         */
        HIGHEST(100), HIGH(75), MEDIUM(50), LOW(25), LOWEST(1);
        int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static RequestHolder createRequestHolder(Context context, Priority priority, long userId, RequestBuilder requestBuilder, RequestHolderResponseProcessor responseProcessor) {
        return new RequestHolder(context, priority, userId, requestBuilder, responseProcessor);
    }
}
