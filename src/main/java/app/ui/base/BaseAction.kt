package app.ui.base

import app.gardato.retrieval.RecoveryAction

/**
 * A request to open a box again for a transaction: whether the box was already opened, and the
 * recovery action that led to the request.
 */
abstract class BaseAction {
    abstract fun isBoxOpened(): Boolean

    abstract fun recoveryAction(): RecoveryAction
}
