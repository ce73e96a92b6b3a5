package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import com.telnoro.analytics_sdk.data.models.vsp.VideoSessionPackage;

/**
 * Gson type token that yields VideoSessionPackage as a runtime Type; only code in this converters
 * package can construct it.
 */
public final class VideoSessionPackageFromVspType extends TypeToken<VideoSessionPackage> {
    VideoSessionPackageFromVspType() {}
}
