/*
 * An IOException for a failed request whose message joins the code, the status and the URL. The
 * response body is kept as text so that a numeric code can be read from it later.
 */
package com.media.player.tata.sdk.internal;

import java.io.IOException;

import org.json.JSONObject;

public class ApiException extends IOException {
    private int code;
    public final String body;

    public ApiException(String requestUrl, String status, int code, byte[] body) {
        super(code + " : " + status + " : " + requestUrl);
        // A null body stays null. Otherwise the bytes are decoded with the platform default
        // charset.
        this.body = body == null ? null : new String(body);
    }

    public int getCode() {
        return code;
    }

    /**
     * Parses the body as JSON and stores its integer "code". On a null body, invalid JSON or a
     * missing key it returns false, and getCode keeps its previous value, which is 0 unless an
     * earlier call set it.
     */
    public boolean tryParseCode() {
        if (body == null) return false;
        try {
            JSONObject body = new JSONObject(this.body);
            this.code = body.getInt("code");
            return true;
        } catch (Exception ex) {
            // ignore
        }
        return false;
    }
}
