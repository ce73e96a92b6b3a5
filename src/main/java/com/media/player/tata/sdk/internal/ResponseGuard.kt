/*
 * Protects one HTTP exchange. Signing generates a random AES key and IV and adds x-guard headers,
 * including an MD5 checksum over the x- header values, body, URL, method, key and IV. It also adds
 * the key and IV encrypted with the RSA public key given to the constructor. The request body is
 * gzipped and AES-CBC encrypted, and the result is kept in decryptedBody for getDecryptedBody.
 * Intercepting the reply reuses that same key and IV to decrypt, unzip and check the response
 * body. It then returns a rebuilt response and clears the stored state. Signing therefore has to
 * happen before intercepting on the same instance.
 */
package com.media.player.tata.sdk.internal

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer
import okio.source

class ResponseGuard(private val publicKeyStr: String) {
    /**
     * Each signing call fills the key and IV with fresh random bytes, and the next response is
     * decrypted with them, so one instance pairs one request with its response.
     */
    private val aesKey = ByteArray(16)
    private val iv = ByteArray(16)

    fun getDecryptedBody(): ByteArray? {
        return decryptedBody
    }

    /**
     * Holds the encrypted request body after signing, and the checked plaintext after a guarded
     * response has been decrypted.
     */
    private var decryptedBody: ByteArray? = null
    private var headers: Map<String, String>? = null
    private var released: Boolean = false

    fun getHeaders(): Map<String, String>? {
        return headers
    }

    fun signRequest(url: String, method: String, allHeaders: MutableMap<String, String>, body: ByteArray?, publicKey: String, keyHash: Int) {
        this.headers = allHeaders
        val publicKeyBytes = publicKey.toByteArray(Charsets.UTF_8)

        // A missing body is signed as an empty array, which leaves the body out of the checksum
        // and skips encryption.
        if (body == null) {
            encryptAndSign(url, method, allHeaders, ByteArray(0))
        } else {
            encryptAndSign(url, method, allHeaders, body)
        }
    }

    fun interceptResponse(originalResponse: Response, publicKey: String): Response {
        try {
            // The stored value, the encrypted request body, is dropped before processing. release
            // then clears state in finally, but only on its first call, because released is never
            // reset.
            decryptedBody = null
            return processResponse(originalResponse, publicKey)
        } finally {
            release()
        }
    }

    private fun processResponse(response: Response, publicKey: String): Response {
        // Error responses pass through untouched.
        if (!response.isSuccessful) return response

        var publicKeyBytes = publicKey.toByteArray(Charsets.UTF_8)
        if (publicKeyBytes.isEmpty()) {
            publicKeyBytes = "1".toByteArray()
        }

        // Header names are lowercased so lookups such as x-guard-version match whatever case the
        // server used. Empty values are skipped, and for a repeated name the last value wins.
        val headersMap = HashMap<String, String>(response.headers.size)
        for (i in 0 until response.headers.size) {
            val name = response.headers.name(i).lowercase(Locale.ENGLISH)
            val value = response.headers.value(i)
            if (value != null && value.isNotEmpty()) {
                headersMap[name] = value
            }
        }

        val originalBody = response.body
        // With no body or a zero length, verifyAndDecrypt returns 0 and the response is passed on.
        // An unknown length of -1 falls through and the body is read.
        if (originalBody == null || originalBody.contentLength() == 0L) {
            val v = verifyAndDecrypt(headersMap, ByteArray(0), publicKeyBytes)
            if (v != 0) {
                return GuardUtils.fakeResponse(response, v)
            }
            return response
        }

        val contentType = originalBody.contentType()
        // Reading the bytes consumes the stream, so every branch below builds a new body from an
        // array.
        val bodyBytes = originalBody.bytes()

        val result = verifyAndDecrypt(headersMap, bodyBytes, publicKeyBytes)

        if (result == 1) {
            // Create new response with original body bytes since stream is consumed
            return response.newBuilder()
                .body(CachedResponseBody(contentType, bodyBytes.size.toLong(), bodyBytes))
                .build()
        } else if (result == 2) {
            // Return decrypted and decompressed body
            val decryptedBytes = decryptedBody!!
            // content-length is rewritten because the plaintext size differs from the encrypted
            // size.
            return response.newBuilder()
                .header("content-length", decryptedBytes.size.toString())
                .body(CachedResponseBody(contentType, decryptedBytes.size.toLong(), decryptedBytes))
                .build()
        } else if (result == 0 || result == 3) {
             // Empty payload
             return response.newBuilder()
                 .header("content-length", "0")
                 .body(CachedResponseBody(contentType, 0L, ByteArray(0)))
                 .build()
        }

        // Negative failure codes become a shifted status: -1 gives 554 and -2 gives 553.
        return GuardUtils.fakeResponse(response, result)
    }

    // Returns 0 for an empty body, 1 when not guarded, 2 when decrypted,
    // 3 when the decrypted payload is empty, and a negative value on failure
    fun verifyAndDecrypt(headers: Map<String, String>, body: ByteArray, publicKey: ByteArray): Int {
        if (body.isEmpty()) return 0

        val version = headers["x-guard-version"]
        if (version.isNullOrEmpty()) return 1
        // Only version 3 is accepted; any other non-empty value is rejected with -1.
        if ("3" != version) return -1

        val encryptedBytes = body
        val encryptedLength = encryptedBytes.size
        
        // Decrypt
        val keySpec = SecretKeySpec(aesKey, "AES")
        // Any failure while decrypting or unzipping, such as bad padding or a payload that is not
        // gzip, is reported as -2.
        val result = try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
            val decryptedBytes = cipher.doFinal(encryptedBytes, 0, encryptedLength)

            // Decompress
            val inflater = GZIPInputStream(ByteArrayInputStream(decryptedBytes))
            inflater.readBytes()
        } catch (e: Exception) {
            return -2
        }

        if (result.isEmpty()) {
             return 3
        }

        // Verify MD5
        val md5 = GuardUtils.md5Of(aesKey, iv, aesKey, iv, result)
        val hash = Base64.encodeToString(md5, Base64.NO_WRAP)
        if (hash != headers["x-guard-value"]) return -2
        
        decryptedBody = result
        return 2
    }

    fun release() {
        if (this.released) return
        
        this.released = true
        this.decryptedBody = null
        this.headers = null
    }

    private fun encryptAndSign(url: String, method: String, allHeaders: MutableMap<String, String>, body: ByteArray) {
         allHeaders["x-guard-version"] = "4"
         allHeaders["x-guard-key-version"] = "2"

         // 1. Collect Headers with x- prefix, sorted
         val keys = LinkedList(allHeaders.keys)
         // Sorting ignores case, so the order does not depend on how callers cased the names. The
         // two guard headers set just above are included because they are added first.
         keys.sortWith { o1, o2 -> o1.lowercase(Locale.ENGLISH).compareTo(o2.lowercase(Locale.ENGLISH)) }
         
         val baos = ByteArrayOutputStream()
         for (key in keys) {
             // Only values enter the checksum, never names, and only for names starting with x- or
             // X-. x-guard-value and x-guard-key are added later and stay out.
             if (key.startsWith("x-") || key.startsWith("X-")) {
                 allHeaders[key]?.let { 
                     baos.write(it.toByteArray())
                 }
             }
         }
         
         // 2. Append Body if present
         if (body.isNotEmpty()) {
             baos.write(body)
         }
         
         // 3. Append URL and Method
         baos.write(url.toByteArray())
         baos.write(method.toByteArray())
         
         // 4. Generate Keys
         val random = SecureRandom()
         random.nextBytes(this.aesKey)
         random.nextBytes(this.iv)
         
         // 5. Append key and IV twice
         baos.write(this.aesKey)
         baos.write(this.iv)
         baos.write(this.aesKey)
         baos.write(this.iv)
         
         // 6. Set Checksum Header
         val checksum = Base64.encodeToString(GuardUtils.md5Of(baos.toByteArray()), Base64.NO_WRAP)
         allHeaders["x-guard-value"] = checksum
         
         // 7. Encrypt Key and IV with RSA
         val transformation = "RSA/None/PKCS1Padding"
         // RSA encrypts one 32-byte block made of the key followed by the IV.
         val originalKey = ByteArray(32)
         System.arraycopy(aesKey, 0, originalKey, 0, 16)
         System.arraycopy(iv, 0, originalKey, 16, 16)
         
         val cipher = Cipher.getInstance(transformation)
         
         // Parse public key from PEM: remove header/footer and newlines
         val pem = publicKeyStr
             .replace("-----BEGIN PUBLIC KEY-----", "")
             .replace("-----END PUBLIC KEY-----", "")
             .replace("\n", "")
         
         val keyBytes = Base64.decode(pem.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
         val spec = X509EncodedKeySpec(keyBytes)
         val factory = KeyFactory.getInstance("RSA")
         val pubKey: PublicKey = factory.generatePublic(spec)
         
         cipher.init(Cipher.ENCRYPT_MODE, pubKey)
         val encryptedKey = cipher.doFinal(originalKey)
         val keyHeader = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
         allHeaders["x-guard-key"] = keyHeader
         
         // 8. Compress and Encrypt Body (if body exists)
         if (body.isNotEmpty()) {
             val baos2 = ByteArrayOutputStream()
             val gzip = GZIPOutputStream(baos2)
             gzip.write(body)
             gzip.flush()
             // finish writes the gzip trailer, without which the compressed stream would be
             // incomplete.
             gzip.finish()
             gzip.close()
             val compressed = baos2.toByteArray()
             
             val responseLength = compressed.size
             val aesKeySpec = SecretKeySpec(aesKey, "AES")
             val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
             aesCipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, IvParameterSpec(iv))
             // PKCS5 pads up to the next 16-byte block, so 20 compressed bytes give a 32-byte
             // buffer, and an exact multiple of 16 gains a full extra block.
             val output = ByteArray(aesCipher.getOutputSize(responseLength))
             val outputLen = aesCipher.update(compressed, 0, responseLength, output, 0)
             // update writes the leading blocks, and doFinal appends the padded last block after
             // them.
             aesCipher.doFinal(output, outputLen)
             
             this.decryptedBody = output // Store encrypted body
         }
    }

    private class CachedResponseBody(
        private val mediaType: MediaType?,
        private val length: Long,
        data: ByteArray
    ) : ResponseBody() {
        /**
         * The source is built once and shared, so the body can be read only a single time.
         */
        private val bufferedSource: BufferedSource = ByteArrayInputStream(data).source().buffer()

        override fun contentType() = mediaType
        override fun contentLength() = length
        override fun source() = bufferedSource
    }
}
