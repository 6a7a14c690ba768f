/*
 * Holds a prefixed log tag and the three SQLite side-file name suffixes.
 */
package app.util2

import androidx.work.Logger

object DatabasePathHelper {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val CANDIDATE_DB_NAMES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
