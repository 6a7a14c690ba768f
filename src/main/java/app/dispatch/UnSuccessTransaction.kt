package app.dispatch

import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel

/** A cancelled retrieval to report from the open-lock screen, with whether its box was opened. */
internal class UnSuccessTransaction(val viewModel: OpenLockViewModel, val hasBoxBeenOpened: Boolean)
