package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import com.telnoro.analytics_sdk.data.models.asp.AppSessionPackage;

/**
 * Gson type token that yields AppSessionPackage as a runtime Type; only code in this converters
 * package can construct it.
 */
public final class AppSessionPackageToAspType extends TypeToken<AppSessionPackage> {
    AppSessionPackageToAspType() {}
}
