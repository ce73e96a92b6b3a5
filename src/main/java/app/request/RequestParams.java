package app.request;

/**
 * What an ApiTask is told about its request: the type it hands back to its callback.
 */
public class RequestParams {

    public String requestType;
}
