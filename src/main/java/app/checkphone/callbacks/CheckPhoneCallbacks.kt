package app.checkphone.callbacks

/**
 * What the screen hosting the phone input hears from it: each number the input hands on (a valid
 * number as typed, or an empty one when it is invalid), and that a valid number was entered.
 */
interface CheckPhoneCallbacks {
    fun onPhoneChanged(phone: String)

    fun onDone()
}
