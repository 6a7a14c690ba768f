/*
 * A lock code state variant that carries the lock code string.
 */
package app.lock.state

data class Show(val lockCode: String) : LockCodeState()
