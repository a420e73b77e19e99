/*
 * Singleton Room database over ShiCiEntity rows. On first creation it is seeded from the bundled
 * "shici.db" asset, and it hands out ShiCiDao for all queries.
 */
package com.example.module_sgxl2_shici

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [ShiCiEntity::class], version = 1)
abstract class ShiCiDatabase : RoomDatabase() {
    abstract fun scDao(): ShiCiDao

    companion object {
        @Volatile
        private var instance: ShiCiDatabase? = null
        fun getInstance(): ShiCiDatabase {
            // Double-checked locking: the @Volatile read skips the lock once the database is
            // built, and the second null check inside synchronized stops two threads from building
            // it twice.
            return instance ?: synchronized(this) {
                // Throws if BaseApplication.application is still null when this first runs.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!, ShiCiDatabase::class.java, "shici.db"
                ).createFromAsset("shici.db").build().also { instance = it }
            }
        }
    }
}
