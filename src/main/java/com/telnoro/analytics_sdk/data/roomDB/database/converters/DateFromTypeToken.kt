/*
 * Gson type token that captures java.sql.Date through a TypeToken subclass.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import com.google.gson.reflect.TypeToken
import java.sql.Date

class DateFromTypeToken : TypeToken<Date>() {
}
