/*
 * Turns the cancellation view model's arguments into one cancel message and emits it into the
 * given collector scope. The source and type values are mapped one-to-one onto CancelFlow and
 * UnlockMethod and packed with the keypad id into CancelParams2. The repository then builds the
 * message from those params.
 */
package app.cancellation.ui

import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import app.delivery2.CancelParams2
import flow.CollectorScope
import app.navigation.CancellationSource
import app.navigation.CancellationType
import app.gardato.retrieval.CancelFlow
import app.gardato.retrieval.UnlockMethod

class CancelLockCollector(
    private val viewModel: CancellationViewModel,
) {
    suspend fun collect(collector: CollectorScope) {
        val args = viewModel.args
        // Both mappings are exhaustive whens with no else branch, so a new source or type constant
        // will not compile until it is mapped here.
        val cancelFlow =
            when (args.cancellationSource) {
                CancellationSource.OPEN_LOCK -> {
                    CancelFlow.OpenLock
                }

                CancellationSource.AUTO_FIX -> {
                    CancelFlow.AutoFix
                }
            }
        val unlockMethod =
            when (args.cancellationType) {
                CancellationType.KEYPAD -> UnlockMethod.KEYPAD
                CancellationType.BLE -> UnlockMethod.BLE
            }
        val params =
            CancelParams2(
                keypadId = args.keypadId,
                source = cancelFlow,
                unlockMethod = unlockMethod,
            )
        val message = viewModel.repository.buildCancelMessage(params)
        collector.emit(message)
    }
}
