/*
 * Provides one lazily built Room database for ShiCiEntity1 rows, seeded from a bundled asset, and
 * exposes its DAO.
 */
package com.example.module_sgxl2_tiaozhan

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [ShiCiEntity1::class],version = 1, exportSchema = false)
abstract class ShiCiDatabase : RoomDatabase() {
    abstract fun scDao() : ShiCiDao

    companion object {
        private var instance: ShiCiDatabase? = null

        /**
         * Synchronized so that concurrent first calls build only one instance.
         */
        @Synchronized
        fun getInstance() : ShiCiDatabase {
            if (instance == null) {
                // On first open, Room copies the asset shici.db into a new file named shici1.db,
                // and later opens reuse that file.
                instance = Room.databaseBuilder(
                    BaseApplication.getApplication()!!,
                    ShiCiDatabase::class.java,
                    "shici1.db")
                    .createFromAsset("shici.db")
                    .build()
            }
            return instance!!
        }
    }
}
