/*
 * Another Gson type token for java.sql.Date, with the same captured type.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import com.google.gson.reflect.TypeToken
import java.sql.Date

class DateToTypeToken : TypeToken<Date>() {
}
