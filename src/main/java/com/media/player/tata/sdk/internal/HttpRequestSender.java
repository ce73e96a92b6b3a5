/*
 * Sends GET and POST requests over OkHttp and returns the response body as a String. Each public
 * method validates the URL with parseUrl, asks ApiClient.createRequest for an ApiResponse holding
 * the final headers and body, takes the shared client from HttpClientProvider, then hands off to
 * executeGet or executePost, which both funnel into execute. execute runs the call through
 * ApiClient, reads the body, logs it when logging is on, and maps the status code: 200 returns the
 * bytes, 5xx raises DefaultGroup, and anything else raises ApiException. Any failure while the
 * call runs or the body is read surfaces as NetworkError.
 */
package com.media.player.tata.sdk.internal;

import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sender for Data, HTTP requests
 */
public class HttpRequestSender {

    /**
     * Make a GET request with headers provided
     */
    public static String getWithHeaders(String url, Map<String, String> headers)
            throws SdkException2, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {

        // Validation happens first, so a null or malformed URL raises SdkException2 before
        // ApiClient or the network is touched. The request is sent to this parsed HttpUrl, while
        // ApiClient.createRequest below receives the original string.
        HttpUrl httpUrl = parseUrl(url);
        // The caller's map is copied into a new HashMap, so the caller's map is not changed by
        // what createRequest does with it; a null map throws NullPointerException from the HashMap
        // constructor. Only the headers returned in apiResponse reach the request.
        ApiClient.ApiResponse apiResponse = ApiClient.createRequest(url, "GET",
                new HashMap<String, String>(headers), null, "public key");

        OkHttpClient httpClient = HttpClientProvider.getClient();

        // Returns bytes only for status 200; every other code throws from execute, so no error
        // body reaches the String conversion below.
        byte[] rawResponse = executeGet(httpClient, httpUrl, apiResponse);

        // Decoded with the platform default charset; any charset in the Content-Type header is not
        // applied.
        return new String(rawResponse);
    }


    public static final HttpUrl parseUrl(String url) throws SdkException2 {
        if (url == null) throw new SdkException2("url == null");
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3); // Replace "ws:" with "http:". Case insensitive.
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4); // Replace "wss:" with "https:". Case insensitive.
        }

        try {
            // OkHttp reports a malformed URL with IllegalArgumentException; it is rethrown as
            // SdkException2 with the same message, so callers handle one checked type.
            return HttpUrl.get(url);
        } catch (IllegalArgumentException e) {
            throw new SdkException2(e.getMessage());
        }
    }


    /**
     * Perform a simple GET to the url and return response data
     */
    public static String get(String url) throws SdkException2, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {

        // Same flow as getWithHeaders, but the headers come from ApiConfig.buildRequestHeaders()
        // instead of the caller.
        HttpUrl httpUrl = parseUrl(url);
        ApiClient.ApiResponse apiResponse = ApiClient.createRequest(url, "GET", ApiConfig.buildRequestHeaders(), null, "public key");
        OkHttpClient httpClient = HttpClientProvider.getClient();

        byte[] rawResponse = executeGet(httpClient, httpUrl, apiResponse);

        return new String(rawResponse);
    }

    /**
     * Make a POST request with headers provided
     */
    public static String postWithHeaders(String url, String body, Map<String, String> headers)
            throws SdkException2, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {

        // The body goes to ApiClient.createRequest, and executePost sends apiResponse.getBody(),
        // not this argument directly.
        HttpUrl httpUrl = parseUrl(url);
        ApiClient.ApiResponse apiResponse = ApiClient.createRequest(url, "POST", new HashMap<String, String>(headers), body, "public key");
        OkHttpClient httpClient = HttpClientProvider.getClient();

        byte[] rawResponse = executePost(httpClient, httpUrl, apiResponse);

        // An empty 200 response yields ""; non-200 codes never get here because execute throws
        // first.
        return rawResponse.length > 0 ? new String(rawResponse) : "";
    }


    /**
     * Sends apiResponse.getBody() as the request body, with HttpClientProvider.MEDIA_TYPE as its
     * content type.
     */
    private static byte[] executePost(OkHttpClient client, HttpUrl url, ApiClient.ApiResponse apiResponse) throws DefaultGroup, ApiException, NetworkError {
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(RequestBody.create(HttpClientProvider.MEDIA_TYPE, apiResponse.getBody()));

        // A null header map sends the request with only OkHttp's own headers.
        if (apiResponse.getHeaders() != null) {
            for (Map.Entry<String, String> entry : apiResponse.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {  // skip empty header values
                    // header() replaces any earlier value under the same name, so each name is
                    // sent once.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        final Request request = builder.build();

        return execute(client, request, apiResponse);
    }


    /**
     * Builds the request the same way as executePost, minus the body; a Request.Builder with no
     * method set defaults to GET.
     */
    private static byte[] executeGet(OkHttpClient client, HttpUrl url, ApiClient.ApiResponse apiResponse) throws DefaultGroup, ApiException, NetworkError {

        final Request.Builder builder = new Request.Builder();
        builder.url(url);

        if (apiResponse.getHeaders() != null) {
            for (Map.Entry<String, String> entry : apiResponse.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {  // skip empty header values
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        final Request request = builder.build();

        return execute(client, request, apiResponse);
    }


    /**
     * Returns the raw body bytes for status 200. ret starts as an empty array, so a response
     * without a body still returns zero bytes instead of null.
     */
    private static byte[] execute(OkHttpClient client, final Request request, ApiClient.ApiResponse apiResponse) throws DefaultGroup, ApiException, NetworkError {

        Call call = client.newCall(request);
        byte[] ret = new byte[0];

        final Response response;
        final int code;

        // Any exception while executing or reading the body, checked or unchecked, becomes
        // NetworkError; the status code is judged only after this block succeeds.
        try {
            response = ApiClient.execute(call, apiResponse);
            code = response.code();
            // try-with-resources closes the body once its bytes are read; bytes() loads the whole
            // body into memory.
            try (ResponseBody responseBody = response.body()) {
                if (responseBody != null) {
                    ret = responseBody.bytes();
                }
            }
        } catch (Exception e) {
            throw new NetworkError(e);
        }

        // The body is logged only when logging is on and the Content-Type mentions
        // application/json or text/plain, so binary payloads are never turned into text. The
        // String is built here, but describeResponse runs only when logLazy evaluates the
        // supplier.
        if (SdkLog.logger.getLogEnabled()) {
            String contentType = response.header("content-type");
            if (contentType != null && (contentType.contains("application/json") || contentType.contains("text/plain"))) {
                final String retString = new String(ret);
                SdkLog.logLazy(() -> describeResponse(request, code, retString));
            }
        }

        // Only exactly 200 counts as success; 201 or 204, for example, fall through to
        // ApiException.
        if (code == 200) {
            return ret;
        }

        // Close the response body before throwing
        try (ResponseBody responseBody = response.body()) { }

        // Example: 503 throws DefaultGroup with no details, while 404 throws ApiException carrying
        // the URL, method, code and body bytes.
        if (code >= 500) {
            // 5xx: server error
            throw new DefaultGroup();
        }
        throw new ApiException(request.url().toString(), request.method(), code, ret);
    }

    /**
     * Formats one log line from the URL, status code and body text.
     */
    private static String describeResponse(final Request request, final int code, final String retString) {
        String describe = "response for : " + request.url() + ", with code " + code + ", with body: " + retString;
        return describe;
    }


}
