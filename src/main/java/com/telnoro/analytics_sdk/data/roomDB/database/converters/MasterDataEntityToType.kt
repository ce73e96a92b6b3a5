/*
 * Another Gson type token for MasterDataEntity, with the same captured type.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics.local.MasterDataEntity
import com.google.gson.reflect.TypeToken

class MasterDataEntityToType: TypeToken<MasterDataEntity>() {
}
