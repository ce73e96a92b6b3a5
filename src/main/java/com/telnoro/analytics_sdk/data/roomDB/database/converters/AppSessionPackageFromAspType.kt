/*
 * Captures AppSessionPackage2 as a Gson type token by subclassing TypeToken.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import session.AppSessionPackage2
import com.google.gson.reflect.TypeToken

class AppSessionPackageFromAspType: TypeToken<AppSessionPackage2>() {
}
