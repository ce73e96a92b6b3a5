/*
 * Static helpers for uploads: gzip-compressing a byte array, formatting a timestamp, and POSTing a
 * JSON string. postJson reports its outcome as an HTTP status code, or -1 on any exception, and
 * tries to release the connection and its streams whatever happens.
 */
package com.media.player.tata.sdk.internal;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class HttpUtils {
    public static byte[] gzipCompress(byte[] input) throws IOException {
        GZIPOutputStream gzipOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(input);
            // Closing writes the gzip trailer, so it must happen before toByteArray; otherwise the
            // returned bytes would be incomplete.
            gzipOutputStream.close();

            return byteArrayOutputStream.toByteArray();
        } catch (Throwable exception) {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Throwable closeException) {
                    closeException.printStackTrace();
                }
            }
            // Re-throws the original failure after trying to close the stream; any failure in that
            // close is only printed.
            throw exception;
        }
    }

    public static String formatTimestamp(Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.ENGLISH keeps digits and symbols the same whatever the device locale, and the
        // default time zone supplies the numeric offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

        return sdf.format(date);
    }

    /**
     * Timeouts are in milliseconds, as HttpURLConnection expects, and zero means wait without
     * limit.
     */
    public static int postJson(String urlStr, String data, int connectTimeout, int readTimeout) {
        HttpURLConnection connection = null;
        OutputStream os = null;
        BufferedWriter writer = null;

        try {
            URL url = new URL(urlStr);

            // Wrapped by Firebase Performance Monitoring so the request is recorded as a network
            // trace.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

            os = connection.getOutputStream();
            writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(data);
            writer.flush();
            writer.close();
            os.close();

            // The response code is read only after the body has been flushed and the stream
            // closed.
            return connection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();

            return -1;
        } finally {
            // Each stream is closed in its own try, because getInputStream throws for error
            // statuses and getErrorStream may return null; one failure must not skip the remaining
            // cleanup.
            try {
                if (connection != null) {
                    closeQuietly(connection.getInputStream());
                }
            } catch (Exception exception) {
                // NOOP
            }
            try {
                if (connection != null) {
                    closeQuietly(connection.getErrorStream());
                }
            } catch (Exception exception) {
                // NOOP
            }
            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception exception) {
                // NOOP
            }
            // On success these streams are already closed. closeQuietly skips the nulls left when
            // an earlier step failed and prints anything a repeated close throws.
            closeQuietly(os);
            closeQuietly(writer);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
