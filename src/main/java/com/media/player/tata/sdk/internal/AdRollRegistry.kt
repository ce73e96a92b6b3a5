/*
 * Holds the ad roll configurations parsed from a JSON object and looks them up by lowercased name.
 * The constructor runs parseConfig, which keeps the raw object and turns the registry on only when
 * "enable" is the string "1". It then fills the map from the "ads" array. getRoll, toJson and
 * isSameAd read that shared state, and calling parseConfig again replaces it.
 */
package com.media.player.tata.sdk.internal

import android.text.TextUtils
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

class AdRollRegistry(tag: String?, obj: JSONObject?) : JsonConvertible {

    private var enabled = false
    private var config: JSONObject? = null
    private val rolls: MutableMap<String, PlayerState> = HashMap()
    private val emptyRoll = NullTrackInfo("emptyRoll")


    init {
        parseConfig(obj)
    }

    override fun toString(): String {
        val prefix = if (rolls.isEmpty()) "ERROR: " else "INFO: "
        return prefix + "data: " + rolls
    }

    /**
     * Returns false whenever no config has been stored yet, whatever the other wrapper holds.
     */
    fun isSameAd(oldAdWrapper: JsonConvertible): Boolean {
        return config != null && oldAdWrapper.toJson() == config
    }

    fun getRoll(name: String): PlayerState {
        if (!enabled) {
            return emptyRoll
        }

        var adName = name
        // A null or empty name falls back to the "default" key. Lookups are lowercased with an
        // English locale to match the keys parseConfig stores, so "PreRoll" finds "preroll".
        if (TextUtils.isEmpty(adName)) {
            adName = "default"
        }
        return rolls[adName.lowercase(Locale.ENGLISH)] ?: emptyRoll
    }

    override fun toJson(): JSONObject? {
        return config
    }

    fun parseConfig(obj: JSONObject?) {
        // State is reset first, so a disabled config leaves an empty, disabled registry. When obj
        // is null, config keeps the object from the previous call.
        rolls.clear()
        enabled = false

        if (obj != null) {
            config = obj
            val status = obj.optString("enable")
            if ("1" == status) {
                enabled = true
            } else {
                return
            }

            val timeout = obj.optInt("vastTimeOut", -1)
            val ads = obj.optJSONArray("ads")
            if (ads == null || ads.length() == 0) {
                return
            }

            val length = ads.length()
            if (length > 0) {
                var i = 0
                do {
                    // Each entry is parsed on its own. One that throws, including one with a null
                    // name, is logged and skipped, and the loop goes on.
                    try {
                        val jsonObject = ads.getJSONObject(i)
                        val ad = JsonAdConfig(jsonObject)
                        val name = ad.name!!.lowercase(Locale.ENGLISH)
                        rolls[name] = ad
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } while (++i < length)
            }
        }
    }
}
