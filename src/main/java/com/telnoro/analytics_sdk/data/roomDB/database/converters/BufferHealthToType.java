package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of Integer values, constructible only inside this package.
 */
public final class BufferHealthToType extends TypeToken<List<? extends Integer>> {
    BufferHealthToType() {}
}
