package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import com.telnoro.analytics_sdk.data.models.misc.NetworkActivity;

/**
 * Gson type token for the models.misc NetworkActivity, constructible only inside this package.
 */
public final class NetworkActivityToType extends TypeToken<NetworkActivity> {
    NetworkActivityToType() {}
}
