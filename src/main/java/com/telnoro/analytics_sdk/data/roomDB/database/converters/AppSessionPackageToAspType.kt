/*
 * Another Gson type token for AppSessionPackage2, with the same captured type.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import session.AppSessionPackage2
import com.google.gson.reflect.TypeToken

class AppSessionPackageToAspType: TypeToken<AppSessionPackage2>() {
}
