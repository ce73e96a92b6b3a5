/*
 * Declares the same map type as HierarchyDataType, but as a separate token class.
 */
package com.torlalin.binge.data.prefs

import com.google.gson.reflect.TypeToken
import com.torlalin.binge.data.networking.models.response.HierarchyResponse

class SaveHierarchyDataType : TypeToken<HashMap<String, HierarchyResponse>>()
