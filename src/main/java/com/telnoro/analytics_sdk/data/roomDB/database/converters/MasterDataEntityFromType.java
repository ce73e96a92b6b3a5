package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import unnamed.MasterDataEntity;

/**
 * Gson type token for MasterDataEntity, constructible only inside this converters package, for
 * Gson calls.
 */
public final class MasterDataEntityFromType extends TypeToken<MasterDataEntity> {
    MasterDataEntityFromType() {}
}
