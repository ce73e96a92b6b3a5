package task;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of an ApiTask: any HTTP response (successful or not) goes to onTaskSuccess, a failed call
 * to onTaskError. The String is the request type the task was created with (null when none).
 */
public interface ApiCallback {

    void onTaskSuccess(Response response, String requestType);

    void onTaskError(Call call, Throwable t, String requestType);
}
