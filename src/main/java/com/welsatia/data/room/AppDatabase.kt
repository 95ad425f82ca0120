/*
 * Provides one lazily built Room database per process, stored under the name matchpub_database,
 * and its nearby-user data access object.
 */
package com.welsatia.data.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.NearByUserDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun nearByUsersDao(): NearByUserDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Checked again inside the lock so that two racing first calls build only one
            // database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "matchpub_database").build()
                INSTANCE = instance
                instance
            }
        }
    }
}
