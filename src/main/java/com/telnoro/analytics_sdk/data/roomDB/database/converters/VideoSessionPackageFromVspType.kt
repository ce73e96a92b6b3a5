/*
 * Gson type token that captures VideoSessionPackage2 by subclassing TypeToken.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import video.VideoSessionPackage2
import com.google.gson.reflect.TypeToken

class VideoSessionPackageFromVspType: TypeToken<VideoSessionPackage2>() {
}
