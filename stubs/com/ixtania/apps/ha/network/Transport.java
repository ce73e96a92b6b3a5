// Stand-in for com.ixtania.apps.ha.network.Transport, part of a partner analytics SDK's HTTP
// transport that no registry serves. It sends each request with HttpURLConnection on one worker
// thread, in the order given, and tells the request's listener the outcome.
package com.ixtania.apps.ha.network;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Transport {

    private static final int TIMEOUT_MS = 15000;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public Transport(Context context) {
    }

    public void send(TransportRequest request) throws TransportError {
        if (request == null || request.url() == null || request.method() == null) {
            throw new TransportError("Request has no URL or method");
        }
        worker.execute(() -> perform(request));
    }

    private void perform(TransportRequest request) {
        int token = request.responseType();
        try {
            int[] status = new int[1];
            String statusText;
            try {
                statusText = execute(request, status);
            } catch (IOException first) {
                if (!request.shouldRetry()) {
                    throw first;
                }
                statusText = execute(request, status);
            }
            TransportResponse response = request.createResponse();
            TransportListener listener = request.listener();
            if (listener != null) {
                if (response.isSuccess(status[0], statusText)) {
                    listener.onSuccess(token, response);
                } else {
                    listener.onError(token, new TransportError("HTTP " + status[0] + " " + statusText));
                }
            }
        } catch (IOException e) {
            TransportListener listener = request.listener();
            if (listener != null) {
                listener.onError(token, new TransportError(e));
            }
        } finally {
            request.release();
        }
    }

    /** Sends the request once; returns the status text and puts the status code in status[0]. */
    private static String execute(TransportRequest request, int[] status) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.method().name());
            Map<?, ?> headers = request.headers();
            if (headers != null) {
                for (Map.Entry<?, ?> header : headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(header.getKey()),
                            String.valueOf(header.getValue()));
                }
            }
            String payload = request.payload();
            if (payload != null) {
                byte[] body = payload.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            status[0] = connection.getResponseCode();
            return connection.getResponseMessage();
        } finally {
            connection.disconnect();
        }
    }
}
