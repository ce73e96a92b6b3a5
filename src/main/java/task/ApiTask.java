package task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one Retrofit call asynchronously and hands its outcome to the ApiCallback, on the thread
 * Retrofit delivers callbacks on (the main thread on Android).
 */
public class ApiTask {

    private final ApiCallback callback;
    private final String requestType;

    public ApiTask(ApiCallback callback, String requestType) {
        this.callback = callback;
        this.requestType = requestType;
    }

    public void execute(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (callback != null) {
                    callback.onTaskSuccess(response, requestType);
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
