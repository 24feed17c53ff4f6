/*
 * Defines the Room database over the Translation_Data and SaveHistory tables, with one
 * Translation_Dao for both. Calling AppDatabase(context) returns one instance shared across the
 * process.
 */
package com.cytatec.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.almefen.translatorapp.roomdatabase.SaveHistory

@Database(entities = [Translation_Data::class, SaveHistory::class],version = 3,exportSchema = false)
abstract  class AppDatabase:RoomDatabase() {
    abstract fun TranslationDao(): Translation_Dao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        /**
         * The volatile instance is read without the lock, then checked again inside it, so only
         * one thread builds the database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        /**
         * On a version change, all tables are dropped and recreated, so stored rows are lost;
         * queries may also run on the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "VoiceTranslation.db"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }
}
