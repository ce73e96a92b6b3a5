/*
 * Fetches a URL and reports the response to a listener in order: headers, then text chunks, then
 * completion, or an error instead. One OkHttpClient is built on the first call and reused
 * afterwards. The call is enqueued through FirebasePerfOkHttpClient, so streamUrl returns at once
 * and the listener is invoked from the callbacks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.stream

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object UrlStreamer {
    private var client: OkHttpClient? = null

    @JvmStatic
    fun streamUrl(url: String, listener: InspectorNetworkRequestListener) {
        if (client == null) {
            // Connect and write time out after 10 seconds, but a read timeout of zero means a slow
            // or endless body is never cut off.
            client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MINUTES)
                .build()
        }
        // A malformed URL makes the builder throw IllegalArgumentException, which is reported
        // through onError, and no request is sent.
        val request: Request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onError("Not a valid URL: $url")
            return
        }

        FirebasePerfOkHttpClient.enqueue(client!!.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }
                listener.onError(e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                val headers = response.headers
                val headersMap: MutableMap<String, String> = HashMap()
                // Each distinct header name keeps one value, the last one returned by
                // headers[name], so of two Set-Cookie lines only the second survives.
                for (name in headers.names()) {
                    headersMap[name] = headers[name]!!
                }
                listener.onHeaders(response.code, headersMap)

                try {
                    // The body stays open until completion has been reported
                    response.body.use { responseBody ->
                        responseBody?.byteStream()?.use { inputStream ->
                            val reader = inputStream.reader(Charsets.UTF_8)
                            // Each chunk holds up to 1024 characters decoded as UTF-8, and read
                            // returns -1 at the end of the stream.
                            val buffer = CharArray(1024)
                            var bytesRead: Int
                            while (reader.read(buffer).also { bytesRead = it } != -1) {
                                val chunk = String(buffer, 0, bytesRead)
                                listener.onData(chunk)
                            }
                        }
                        // This is also reached when the body is null, giving headers and then
                        // completion with no data. A read IOException skips it and goes to
                        // onError.
                        listener.onCompletion()
                    }
                } catch (e: IOException) {
                    listener.onError(e.message)
                }
            }
        })
    }
}
