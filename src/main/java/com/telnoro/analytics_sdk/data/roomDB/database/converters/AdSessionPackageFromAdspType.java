/*
 * Gson type token that yields AdSessionPackage as a runtime Type; only code in this converters
 * package can construct it.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import com.telnoro.analytics_sdk.data.models.adsp.AdSessionPackage;

public final class AdSessionPackageFromAdspType extends TypeToken<AdSessionPackage> {
    AdSessionPackageFromAdspType() {}
}
