/*
 * Lets Gson read a hash map of HierarchyResponse values keyed by string.
 */
package com.torlalin.binge.data.prefs

import com.google.gson.reflect.TypeToken
import com.torlalin.binge.data.networking.models.response.HierarchyResponse

class HierarchyDataType : TypeToken<HashMap<String, HierarchyResponse>>()
