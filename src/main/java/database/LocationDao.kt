/*
 * Gives Room access to the locations table, written in Room's own style. insertLocation upserts
 * one entity in a write transaction, and getLocation reads one back by id. Both sides share the
 * Moshi adapter for the boxes JSON and the text form of updatedAt, so a change to either
 * conversion must be made in bind and in the cursor reading alike.
 */
package database

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.gardato.pro.data.features.locations.models.BoxEntityModel
import com.gardato.pro.data.features.locations.models.LocationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime
import java.util.concurrent.Callable

/**
 * Reads and writes the `locations` table, one row per location id. The boxes are kept as a JSON
 * array in `boxesInfo`.
 */
class LocationDao(private val __db: RoomDatabase) {
    /**
     * Serialises boxesInfo to a JSON array on write and parses it back on read.
     */
    private val __boxesAdapter: JsonAdapter<List<BoxEntityModel>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, BoxEntityModel::class.java))

    private val __insertionAdapterOfLocationEntity = object : EntityInsertionAdapter<LocationEntity>(__db) {
        // On a key conflict the old row is replaced rather than the insert failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `locations` (`id`,`largeId`,`code`,`availableBoxes`,`address`,`boxesInfo`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

        // Placeholders 1 to 7 follow the column order of the query above; largeId is the only
        // value that may be bound as NULL.
        override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
            statement.bindLong(1, entity.id.toLong())
            val largeId = entity.largeId
            if (largeId == null) statement.bindNull(2) else statement.bindString(2, largeId)
            statement.bindString(3, entity.code)
            // Stored as 1 or 0; getLocation reads any non-zero value as true.
            statement.bindLong(4, if (entity.availableBoxes) 1L else 0L)
            statement.bindString(5, entity.address)
            statement.bindString(6, __boxesAdapter.toJson(entity.boxesInfo))
            // Stored as LocalDateTime's ISO text, which getLocation parses back with
            // LocalDateTime.parse.
            statement.bindString(7, entity.updatedAt.toString())
        }
    }

    /**
     * Runs on Room's write path. The transaction commits only when insert returns without
     * throwing; otherwise endTransaction rolls it back.
     */
    suspend fun insertLocation(location: LocationEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfLocationEntity.insert(location)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /** Null when the location was never cached. */
    suspend fun getLocation(id: Int): LocationEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM `locations` WHERE `id` = ?", 1)
        _statement.bindLong(1, id.toLong())
        val _cancellationSignal = createCancellationSignal()
        // The cancellation signal lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) {
                    val _largeId = _cursor.getColumnIndexOrThrow("largeId")
                    // Only the first matching row is read.
                    LocationEntity(
                        _cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
                        if (_cursor.isNull(_largeId)) null else _cursor.getString(_largeId),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("code")),
                        _cursor.getInt(_cursor.getColumnIndexOrThrow("availableBoxes")) != 0,
                        _cursor.getString(_cursor.getColumnIndexOrThrow("address")),
                        __boxesAdapter.fromJson(_cursor.getString(_cursor.getColumnIndexOrThrow("boxesInfo")))!!,
                        LocalDateTime.parse(_cursor.getString(_cursor.getColumnIndexOrThrow("updatedAt")))
                    )
                } else {
                    null
                }
            } finally {
                // Closes the cursor and returns the pooled statement even when mapping throws, for
                // example on JSON or date text that can't be parsed.
                _cursor.close()
                _statement.release()
            }
        })
    }
}
