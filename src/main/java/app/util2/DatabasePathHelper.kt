package app.util2

import androidx.work.Logger as WorkLogger

object DatabasePathHelper {
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("WrkDbPathHelper")

    /**
     * Suffixes of the SQLite side files that sit next to a database file.
     */
    @JvmField
    val CANDIDATE_DB_NAMES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
