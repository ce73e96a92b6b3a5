/*
 * Another Gson type token for VideoSessionPackage2, with the same captured type.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import video.VideoSessionPackage2
import com.google.gson.reflect.TypeToken

class VideoSessionPackageToVspType: TypeToken<VideoSessionPackage2>() {
}
