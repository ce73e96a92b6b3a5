/*
 * Helpers for the response guard: one rebuilds a response as an error response with a shifted
 * status code and closes its body, and the other hashes several byte arrays as one MD5 stream.
 */
package com.media.player.tata.sdk.internal

import java.security.MessageDigest
import okhttp3.Response

object GuardUtils {
    fun fakeResponse(response: Response, statusCode: Int): Response {
        return try {
            val builder = response.newBuilder()
            // Failure codes are shifted into the status, so -2 becomes 553.
            builder.code(statusCode + 555)
            builder.message("Fake Server")
            builder.build()
        } finally {
            response.body?.close()
        }
    }

    fun md5Of(vararg data: ByteArray): ByteArray {
        val md5 = MessageDigest.getInstance("MD5")
        for (data1 in data) {
            md5.update(data1)
        }
        return md5.digest()
    }
}
