package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import java.sql.Date;

/**
 * Gson type token that captures java.sql.Date rather than java.util.Date.
 */
public final class DateToType extends TypeToken<Date> {
    DateToType() {}
}
