/*
 * Captures the full generic map type so Gson can rebuild provider entries by key.
 */
package com.torlalin.binge.data.prefs

import com.google.gson.reflect.TypeToken
import com.torlalin.binge.data.networking.models.response.ConfigResponse

class AllowedProviderInfoType : TypeToken<HashMap<String, ConfigResponse.AvailableProviders>>()
