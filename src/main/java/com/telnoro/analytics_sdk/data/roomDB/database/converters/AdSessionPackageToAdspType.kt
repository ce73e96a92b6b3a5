/*
 * Another Gson type token for AdSessionPackage2, with the same captured type.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import ad.AdSessionPackage2
import com.google.gson.reflect.TypeToken

class AdSessionPackageToAdspType: TypeToken<AdSessionPackage2>() {
}
