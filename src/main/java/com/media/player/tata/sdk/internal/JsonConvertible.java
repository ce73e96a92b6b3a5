/*
 * Contract for types that can render themselves as an org.json JSONObject.
 */
package com.media.player.tata.sdk.internal;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson();
}
