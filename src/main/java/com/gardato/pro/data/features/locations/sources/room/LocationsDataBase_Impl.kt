/*
 * Concrete Room database that builds each DAO lazily, registers both tables with the invalidation
 * tracker, empties them on request and builds the SQLite open helper from the configuration Room
 * passes in. Callers reach the data only through the DAO getters.
 */
package com.gardato.pro.data.features.locations.sources.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import callback.DatabaseCreationCallback
import database.LocationDao
import database.PromptedLocationDao
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class LocationsDataBase_Impl : LocationsDataBase() {
   /**
    * Volatile so a DAO published under the lock is seen by the unlocked fast-path read in the
    * getter.
    */
   @JvmField
   @Volatile
   var promptedLocationDao: PromptedLocationDao? = null

   @JvmField
   @Volatile
   var locationDao: LocationDao? = null

   // The DAO is created once, under the database lock.
   public override fun getPromptedLocationDao(): PromptedLocationDao {
      // Fast path once the DAO exists; the second null check inside the lock stops two racing
      // threads from each creating one.
      if (promptedLocationDao != null) {
         return promptedLocationDao!!
      }
      synchronized(this) {
         if (promptedLocationDao == null) {
            promptedLocationDao = PromptedLocationDao(this)
         }
         return promptedLocationDao!!
      }
   }

   /**
    * Uses the same double-checked creation and the same monitor as the prompted-location getter.
    */
   public override fun getLocationDao(): LocationDao {
      if (locationDao != null) {
         return locationDao!!
      }
      synchronized(this) {
         if (locationDao == null) {
            locationDao = LocationDao(this)
         }
         return locationDao!!
      }
   }

   public override fun createInvalidationTracker(): InvalidationTracker {
      val shadowTablesMap = HashMap<String, String>(0)
      val viewTables = HashMap<String, Set<String>>(0)
      // The table names listed here must match the real tables, so writes to either one notify
      // observers; no shadow tables or views are tracked.
      return InvalidationTracker(this, shadowTablesMap, viewTables, "prompted_locations", "locations")
   }

   public override fun clearAllTables() {
      // Fails when called on the main thread, because the deletes and VACUUM block.
      super.assertNotMainThread()
      val _db = super.openHelper.writableDatabase

      try {
         // Both deletes share one transaction, so a failure leaves both tables untouched.
         super.beginTransaction()
         _db.execSQL("DELETE FROM `prompted_locations`")
         _db.execSQL("DELETE FROM `locations`")
         super.setTransactionSuccessful()
      } finally {
         super.endTransaction()
         // Runs even if the deletes failed, moving WAL contents into the main file before VACUUM
         // rebuilds it.
         _db.query("PRAGMA wal_checkpoint(FULL)").close()
         // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
         // is still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM")
         }
      }
   }

   public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
      // RoomOpenHelper receives this database's creation callback and two fixed hash strings.
      val _openCallback = RoomOpenHelper(config, DatabaseCreationCallback(this), "2fcfa4ea2431f0696b91c3b0db695299", "a1433857ddb270eef34b11792adeaea9")
      val configuration = Configuration(config.context, config.name, _openCallback, false, false)
      return config.sqliteOpenHelperFactory.create(configuration)
   }

   /**
    * No auto-migrations are declared, so the supplied specs are ignored.
    */
   public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      return ArrayList()
   }

   public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
      return HashSet()
   }

   public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
      val typeConverters = HashMap<Class<*>, List<Class<*>>>()
      typeConverters.put(LocationDao::class.java, Collections.emptyList())
      typeConverters.put(PromptedLocationDao::class.java, Collections.emptyList())
      return typeConverters
   }
}
