/*
 * Gives Room access to the prompted_locations table, written in Room's own style.
 * insertPromptedLocation upserts one row in a write transaction, and getPromptedLocations reads
 * every row ordered by timestamp. The timestamp is written with LocalDateTime's toString and
 * parsed back with LocalDateTime.parse, so both sides must keep that text form.
 */
package database

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.gardato.pro.data.features.locations.models.PromptedLocationEntity
import java.time.LocalDateTime
import java.util.concurrent.Callable

/**
 * Reads and writes the `prompted_locations` table. An address is stored once: prompting it again
 * replaces the row with the new location id and timestamp.
 */
class PromptedLocationDao(private val __db: RoomDatabase) {
    /**
     * OR REPLACE swaps out a row that clashes on a unique key instead of failing the insert.
     */
    private val __insertionAdapterOfPromptedLocationEntity =
        object : EntityInsertionAdapter<PromptedLocationEntity>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `prompted_locations` (`address`,`locationId`,`timestamp`) VALUES (?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: PromptedLocationEntity) {
                statement.bindString(1, entity.address)
                val locationId = entity.locationId
                // A null locationId is stored as SQL NULL and read back as null.
                if (locationId == null) statement.bindNull(2) else statement.bindString(2, locationId)
                statement.bindString(3, entity.timestamp.toString())
            }
        }

    /**
     * Commits only when insert returns normally; otherwise endTransaction rolls back.
     */
    suspend fun insertPromptedLocation(location: PromptedLocationEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPromptedLocationEntity.insert(location)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /** Newest first. */
    suspend fun getPromptedLocations(): List<PromptedLocationEntity> {
        // The sort compares the stored ISO timestamp text, not parsed times.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM `prompted_locations` ORDER BY `timestamp` DESC", 0)
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                // Column indexes are resolved once, before the rows are walked.
                val _address = _cursor.getColumnIndexOrThrow("address")
                val _locationId = _cursor.getColumnIndexOrThrow("locationId")
                val _timestamp = _cursor.getColumnIndexOrThrow("timestamp")
                val _result = ArrayList<PromptedLocationEntity>(_cursor.count)
                // The cursor starts before the first row, so an empty table gives an empty list.
                while (_cursor.moveToNext()) {
                    _result.add(
                        PromptedLocationEntity(
                            _cursor.getString(_address),
                            if (_cursor.isNull(_locationId)) null else _cursor.getString(_locationId),
                            LocalDateTime.parse(_cursor.getString(_timestamp))
                        )
                    )
                }
                _result
            } finally {
                // Runs whether or not a row fails to parse, freeing the cursor and the pooled
                // statement.
                _cursor.close()
                _statement.release()
            }
        })
    }
}
