/*
 * A lock code state variant that carries the RecoveryAction reason for trying again.
 */
package app.lock.state

import app.gardato.retrieval.RecoveryAction

data class TryAgain(val reason: RecoveryAction) : LockCodeState()
