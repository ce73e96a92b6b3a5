package app.task;

import app.request.RequestParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one Retrofit call asynchronously and hands its outcome to the ApiCallback, on the thread
 * Retrofit delivers callbacks on (the main thread on Android).
 */
public class ApiTask {

    private final ApiCallback callback;
    private final RequestParams requestParams;

    public ApiTask(ApiCallback callback, RequestParams requestParams) {
        this.callback = callback;
        this.requestParams = requestParams;
    }

    public void execute(Call call) {
        final String requestType = requestParams != null ? requestParams.requestType : null;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (callback != null) {
                    callback.onTaskFinished(response, requestType);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (callback != null) {
                    callback.onTaskError(call, t, requestType);
                }
            }
        });
    }
}
