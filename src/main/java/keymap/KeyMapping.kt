package keymap

import android.view.KeyEvent

/** Maps a key event to an editing command code; 0 means no command. */
interface KeyMapping {
    fun translateKeyEvent(event: KeyEvent?): Int
}
