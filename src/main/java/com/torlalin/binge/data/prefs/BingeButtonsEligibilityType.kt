/*
 * Gives Gson the Map<String, PackButton> type, which erasure would otherwise lose.
 */
package com.torlalin.binge.data.prefs

import com.google.gson.reflect.TypeToken
import com.torlalin.binge.data.networking.models.response.PackButton

class BingeButtonsEligibilityType : TypeToken<Map<String, PackButton>>()
