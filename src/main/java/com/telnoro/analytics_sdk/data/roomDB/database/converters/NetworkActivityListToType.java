package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.telnoro.analytics_sdk.data.models.misc.NetworkActivity;

/**
 * Gson type token for a list of the models.misc NetworkActivity, using a covariant wildcard
 * element type.
 */
public final class NetworkActivityListToType extends TypeToken<List<? extends NetworkActivity>> {
    NetworkActivityListToType() {}
}
