/*
 * Gson type token that carries the List<? extends String> type for parsing.
 */
package com.torlalin.binge.data.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DBTypeConverter$restoreList$1 extends TypeToken<List<? extends String>> {
    DBTypeConverter$restoreList$1() {}
}
