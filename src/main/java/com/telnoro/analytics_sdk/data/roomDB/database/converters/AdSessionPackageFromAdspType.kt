/*
 * Captures AdSessionPackage2 as a reusable Gson type token at runtime.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import ad.AdSessionPackage2
import com.google.gson.reflect.TypeToken

class AdSessionPackageFromAdspType: TypeToken<AdSessionPackage2>() {
}
