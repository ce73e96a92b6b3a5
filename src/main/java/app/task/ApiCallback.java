package app.task;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of an ApiTask: any HTTP response (successful or not) goes to onTaskFinished, a failed call
 * to onTaskError. The String is the request type of the task's RequestParams (null when none).
 */
public interface ApiCallback {

    void onTaskFinished(Response response, String url);

    void onTaskError(Call call, Throwable t, String url);
}
