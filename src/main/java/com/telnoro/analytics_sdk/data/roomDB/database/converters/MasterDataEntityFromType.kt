/*
 * Gson type token that captures MasterDataEntity by subclassing TypeToken.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics.local.MasterDataEntity
import com.google.gson.reflect.TypeToken

class MasterDataEntityFromType: TypeToken<MasterDataEntity>() {
}
