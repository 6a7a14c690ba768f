package callback

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema (version 1) of the locations database: creates and drops the `prompted_locations` and
 * `locations` tables that the DAOs in `database` read and write. RoomOpenHelper writes and checks
 * the identity hash itself.
 */
class DatabaseCreationCallback(private val database: RoomDatabase) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `prompted_locations` (`address` TEXT NOT NULL, `locationId` TEXT, `timestamp` TEXT NOT NULL, PRIMARY KEY(`address`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `largeId` TEXT, `code` TEXT NOT NULL, `availableBoxes` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxesInfo` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `prompted_locations`")
        db.execSQL("DROP TABLE IF EXISTS `locations`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    // Room's generated delegate also hands the open database to RoomDatabase's protected members
    // (invalidation tracker, open callbacks), out of reach from here; no table is observed and
    // no open callback is registered. What is lost: RoomDatabase.isOpen stays false, so close()
    // leaves the helper open.
    override fun onOpen(db: SupportSQLiteDatabase) {
    }
}
