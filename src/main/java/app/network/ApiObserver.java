package app.network;

import com.google.gson.Gson;
import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.data.networking.models.response.BaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import tracking.UserTracker;

/**
 * Observer of one API call. A response arrives at onSuccessResponse whatever its code (the
 * callers read the code); an HTTP error or a network failure goes to the ops log under the caller's
 * API path and arrives at onError(ErrorModel). The two callbacks are declared here, in Java, so
 * callers may take the argument as nullable or not.
 */
public abstract class ApiObserver<T> implements SingleObserver<T> {

    private static final String DEFAULT_MESSAGE = "The operation couldn\u2019t be completed.";
    private static final String DEFAULT_TITLE = "Something Went Wrong";

    protected final boolean showError;
    protected final String apiPath;

    protected ApiObserver(boolean showError, String apiPath) {
        this.showError = showError;
        this.apiPath = apiPath;
    }

    public abstract void onSuccessResponse(T t);

    public void onError(ErrorModel model) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        onSuccessResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        ErrorModel model = toErrorModel(e);
        // The ops log skips the paths it names (its own among them) and callers that name none.
        if (apiPath != null) UserTracker.INSTANCE.trackError(model.getCode(), model.getMessage(), apiPath);
        onError(model);
    }

    private static ErrorModel toErrorModel(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            BaseResponse body = null;
            try {
                if (http.response() != null && http.response().errorBody() != null) {
                    body = new Gson().fromJson(http.response().errorBody().charStream(), BaseResponse.class);
                }
            } catch (Exception ignored) {
                // A body that is not JSON leaves the default texts.
            }
            if (body != null) {
                return errorModel(body.getCode(), body.getMessage(), body.getTitle(), http.code());
            }
            return errorModel(http.code(), null, null, http.code());
        }
        return errorModel(-1, null, null, 0);
    }

    private static ErrorModel errorModel(int code, String message, String title, int statusCode) {
        return new ErrorModel(code, message != null ? message : DEFAULT_MESSAGE,
                title != null ? title : DEFAULT_TITLE, statusCode, false, null, null);
    }
}
