/*
 * Provides one shared Room database per process, stored as analytics_database, whose analyticsDao
 * gives the ItemRepository access object.
 */
package com.telnoro.analytics_sdk.data.roomDB.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.ItemRepository

abstract class GodavariSDKDatabase: RoomDatabase() {

    abstract fun analyticsDao(): ItemRepository

    companion object {
        @Volatile
        private var instance: GodavariSDKDatabase? = null

        fun getDatabase(context: Context): GodavariSDKDatabase {
            // The volatile field is read without the lock, then checked again inside it, so two
            // racing threads cannot each build a database.
            return instance ?: synchronized(this) {
                // The local val shadows the field, which is why the field is written as
                // Companion.instance.
                val instance = Companion.instance ?: Room.databaseBuilder(
                    context.applicationContext, GodavariSDKDatabase::class.java, "analytics_database")
                    .build()
                Companion.instance = instance
                instance
            }
        }
    }
}
