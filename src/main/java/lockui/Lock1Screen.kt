package lockui

import app.screen.ScreenState

/** The states of the Bluetooth opening screen. */
enum class Lock1Screen : ScreenState {
    LOCK_CODE,
    OPENED
}
