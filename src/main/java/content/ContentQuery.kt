package content

import android.database.Cursor
import android.net.Uri

/** Queries a content provider by "query = ?"; null when it can't answer. */
interface ContentQuery {
    fun queryCursor(uri: Uri, columns: Array<out String>?, selectionArgs: Array<out String>?): Cursor?
}
