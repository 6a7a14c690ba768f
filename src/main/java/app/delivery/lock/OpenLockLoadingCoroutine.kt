/*
 * Turns the view model's keypad back on and does nothing else.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.delivery.lock

import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel

suspend fun openLockLoadingCoroutine(viewModel: OpenLockViewModel) {
    viewModel.setKeypadEnabled(true)
}
