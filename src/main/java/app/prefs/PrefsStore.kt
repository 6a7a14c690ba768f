/*
 * Wraps one SharedPreferences instance. The Context constructor opens a private preferences file
 * and, the first time it creates a marker file in the no-backup directory, clears any entries
 * already present. Reads and writes pick the SharedPreferences method from the runtime type of the
 * value or default. Unsupported types throw IllegalArgumentException.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.Serializable

// Thin wrapper around SharedPreferences with typed read and write helpers.
class PrefsStore(prefs: SharedPreferences) {
    val prefs: SharedPreferences

    constructor(context: Context) : this(
         context.getSharedPreferences("com.google.android.gms.appid", android.content.Context.MODE_PRIVATE)
    ) {
         val noBackupFile: File = context.getNoBackupFilesDir()
         val flagFile = File(noBackupFile, "com.google.android.gms.appid-no-backup")

         // Files in the no-backup directory are excluded from backup. So a missing marker together
         // with non-empty preferences is treated as a restore.
         if (flagFile.exists()) return

         try {
              // Clearing happens only when this call created the marker. If createNewFile returns
              // false, nothing is cleared.
              if (flagFile.createNewFile()) {
                   val empty: Boolean = synchronized(this) { prefs.all.isEmpty() }
                   if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clear2()
                   }
              }
         } catch (e: IOException) {
              // The failure is logged only when level 3 (Log.DEBUG) is loggable. The store is
              // still usable without the marker.
              if (Log.isLoggable("FirebaseMessaging", 3) == false) return
              Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
         }
    }

    /**
     * The secondary constructor delegates to the primary one first, so prefs is assigned before
     * the marker check can call clear2.
     */
    init {
         this.prefs = prefs
    }

    public fun getLong(key: String): Long {
         // A missing key reads as 0.
         val result = prefs.getLong(key, 0)
         return result
    }

    public fun putIfNonNull(value: Any, key: String) {
         val editor: SharedPreferences.Editor = prefs.edit()

         // An unsupported value type throws before apply, so nothing from this editor is saved.
         putValue(editor, key, value)

         editor.apply()
         editor.apply()
    }

    @Synchronized
    public fun clear2() {
       // commit writes synchronously. Locking on this instance matches the synchronized(this)
       // emptiness check in the constructor.
       prefs.edit().clear().commit()
    }

    @Suppress("UNCHECKED_CAST")
    public fun getValue(key: String, default: Serializable): Any? {
       // The type of default selects the getter and is also the fallback. For example, default 5
       // returns the stored int or 5. A Set must hold Strings because of the unchecked cast.
       if (default is String)  return prefs.getString(key, default as? String)
       if (default is Int)     return prefs.getInt(key, (default as? Int) as Int)
       if (default is Boolean) return prefs.getBoolean(key, (default as? Boolean) as Boolean)
       if (default is Float)   return prefs.getFloat(key, (default as? Float) as Float)
       if (default is Long)    return prefs.getLong(key, (default as? Long) as Long)
       if (default is Set<*>)  return prefs.getStringSet(key, default as Set<String>)
       throw IllegalArgumentException("Type mismatch")
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun putValue(editor: SharedPreferences.Editor, key: String, default: Any) {
             // Only String, Int, Boolean, Float, Long and Set are accepted. A Double or any other
             // type throws.
             when (default) {
                is String -> editor.putString(key, (default as? String) as? String)
                is Int -> editor.putInt(key, (default as? Int) as Int)
                is Boolean -> editor.putBoolean(key, (default as? Boolean) as Boolean)
                is Float -> editor.putFloat(key, (default as? Float) as Float)
                is Long -> editor.putLong(key, (default as? Long) as Long)
                is Set<*> -> editor.putStringSet(key, default as Set<String>)
                else ->  throw IllegalArgumentException("Type mismatch")
             }
        }
    }

    public fun write(key: String, default: Serializable): Unit {
         val editor: SharedPreferences.Editor = prefs.edit()

         putValue(editor, key, default)

         // commit writes synchronously and returns a success flag that is not checked here.
         editor.commit()
         editor.apply()
    }
}
