/*
 * Builds signed requests and runs them through OkHttp, passing the response through a
 * ResponseGuard. createRequest copies the headers, adds a timestamp header, creates the guard with
 * a public key name and signs the request. execute then runs the Call, lets the same guard
 * intercept the response and always releases the guard. The key name is static state shared by
 * every request, and a system property can override it.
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
import okhttp3.Response;

public class ApiClient {

  /**
   * Read by execute without a lock; volatile makes a new name from setPublicKeyName visible to
   * other threads.
   */
  private static volatile String serverPubKeyName = "publicKey";

  public static void setPublicKeyName(String newName) {
    synchronized (ApiClient.class) {
      serverPubKeyName = newName;
    }
  }

  /**
   * Runs the call synchronously; without an ApiResponse the raw response is returned untouched.
   */
  public static Response execute(Call call, ApiResponse apiResponse) {
    Response response = null;
    try {
      Response result = call.execute();
      response = result;

      if (apiResponse != null) {
        Response decryptedResponse =
            apiResponse.connection.interceptResponse(response, serverPubKeyName);
        if (!decryptedResponse.isSuccessful()) {
          decryptedResponse.code();
        }

        return decryptedResponse;
      } else {
        return result;
      }
    } catch (Throwable t) {
      // Checked exceptions such as IOException reach the caller unchanged even though they are not
      // declared.
      throw rethrowUnchecked(t);
    } finally {
      // The guard is released on success and on failure, so an ApiResponse is good for one execute
      // only.
      if (apiResponse != null) {
        apiResponse.connection.release();
      }
    }
  }

  public static ApiResponse createRequest(String method, String url, Map<String, String> headers,
      String body, String bodyHash) throws IOException, InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
    // The message is built only if logging asks for it, so the string work is skipped otherwise.
    SdkLog.logLazy(() -> formatLogMessage(url, method, body));

    ApiResponse apiResponse = new ApiResponse();

    // Copy headers
    Map<String, String> localHeaders = new HashMap<>(headers);

    // Add timestamp
    String timeStamp = StringConstants.getTimestampKey();
    // The header name comes from StringConstants and its value is the current wall-clock time in
    // milliseconds.
    localHeaders.put(timeStamp, String.valueOf(System.currentTimeMillis()));

    // Create new connection
    String serverPubKey;
    synchronized (ApiClient.class) {
      // An mx.publicKey setting gives the key of the server mx.url points at.
      serverPubKey = System.getProperty("mx.publicKey", serverPubKeyName);
    }
    apiResponse.connection = new ResponseGuard(serverPubKey);
    // An empty or null body is signed as null, not as an empty array.
    apiResponse.connection.signRequest(method, url, localHeaders, !TextUtils.isEmpty(body) ?
        body.getBytes() : null, bodyHash, 2);

    return apiResponse;
  }

  private static String formatLogMessage(String url, String method, String body) {
    StringBuilder builder = new StringBuilder();
    builder.append(url);
    builder.append(" : ");
    builder.append(method);
    builder.append(", with body: ");
    builder.append(body);

    return builder.toString();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the guard created by createRequest; its getters rely on that guard.
   */
  public static class ApiResponse {
    private ResponseGuard connection;

    public Map<String, String> getHeaders() {
      return connection.getHeaders();
    }

    public byte[] getBody() {
      byte[] decryptedBody = connection.getDecryptedBody();

      // An absent body becomes an empty array, so callers never receive null.
      return decryptedBody != null ? decryptedBody : new byte[0];
    }
  }
}
