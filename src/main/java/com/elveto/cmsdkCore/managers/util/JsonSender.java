/*
 * Posts a JSON-RPC request body over HTTP and returns the "result" member of the parsed reply.
 * sendRequestToUrl sets headers and timeouts from Configuration, writes the body, and reads the
 * whole response into one string. It then closes every stream, disconnects, and passes the text to
 * getResponseData. Null comes back when the body is empty, when parsing yields null, or when
 * "result" is absent. I/O failures reach the caller as IOException.
 */
package com.elveto.cmsdkCore.managers.util;

import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.util.JSONParserUtil;
import com.elveto.cmsdkCore.util.Logger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JsonSender {
    private final static String TAG = "JsonSender";

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> getResponseData(String responseBody) {

        // A null or empty body returns null without being parsed.
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }
        Map<Object, Object> json = JSONParserUtil.parse(responseBody);
        if (json != null) {
            // If "result" is present but not a Map, this cast throws ClassCastException; a missing
            // key gives null.
            return (Map<Object, Object>) json.get("result");
        }
        return null;
    }

    /**
     * By default is a POST Request.
     *
     * @param url         to send the content
     * @param requestBody Content
     * @return the "result" map of the response, or null
     * @throws IOException if the request fails
     */

    public static Map<Object, Object> sendRequestToUrl(URL url, String requestBody)
            throws IOException {

        String jsonResponseRaw = null;


        // The connection is wrapped by Firebase Performance instrumentation so the request is
        // timed. The cast assumes an http or https URL.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        try {

            connection.setRequestProperty("Content-Type", "application/json-rpc");
            connection.setRequestProperty("User-Agent", Configuration.getUserAgent());
            connection.setConnectTimeout(Configuration.getConnectionTimeout());
            connection.setReadTimeout(Configuration.getConnectionTimeout());

            connection.setDoOutput(true);
            connection.setDoInput(true);
            // The fixed length must be the UTF-8 byte count, not the character count. For example,
            // {"a":"é"} is 9 characters but 10 bytes. A null requestBody throws here.
            connection
                    .setFixedLengthStreamingMode(requestBody.getBytes(StandardCharsets.UTF_8).length);

            OutputStreamWriter writer = new OutputStreamWriter(
                    connection.getOutputStream());

            try {
                writer.write(requestBody);
                writer.flush();

                // HttpURLConnection throws IOException here for error status codes, so no error
                // body is read or parsed.
                InputStream responseStream = connection.getInputStream();

                try {

                    // Create a InputStreamReader() to efficiently read the JSON
                    // objects coming
                    // back from the web service

                    BufferedReader responseReader = new BufferedReader(
                            new InputStreamReader(responseStream, "UTF-8"));
                    try {
                        StringBuilder response = new StringBuilder();

                        String line;
                        // readLine drops line terminators, so lines are joined without newlines;
                        // this is harmless for JSON, where whitespace between tokens does not
                        // matter.
                        while ((line = responseReader.readLine()) != null) {
                            response.append(line);
                        }

                        jsonResponseRaw = response.toString();
                    } finally {
                        // Close failures are swallowed so they cannot replace the response or an
                        // exception already in flight.
                        try {
                            responseReader.close();
                        } catch (Throwable throwable) {
                            // Closing responseReader failed
                        }
                    }
                } finally {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable throwable) {
                            // Closing responseStream failed
                        }
                    }
                }
            } finally {
                try {
                    writer.close();
                } catch (Throwable throwable) {
                    // Closing writer failed
                }
            }
        } finally {
            // Runs on every path, including when an exception is thrown, so the connection is
            // always released.
            connection.disconnect();
        }


        Map<Object, Object> json = getResponseData(jsonResponseRaw);
        // A null result is only logged with the URL and is still returned to the caller.
        if (json == null) {
            Logger.log(TAG, "WS:RESPONSE: NULL MAP RESPONSE: " + url.toString());
        }
        return json;
    }
}
