package app.delivery.lock

import Gh.v_2
import Gh.x_2
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import ki.b_2

// Reports the box as empty, re-enabling the keypad when the request starts.
suspend fun openLockFlowCoroutine2(viewModel: OpenLockViewModel) {
    // Passed as a lambda, so nothing is reported at this line. The request only runs inside the
    // resulting flow.
    val requestFlow = b_2.F { openLockRequestCoroutine(viewModel) }
    val startedFlow = x_2({ openLockLoadingCoroutine(viewModel) }, requestFlow)
    val handledFlow = v_2(startedFlow, OpenLockEffectHandler(viewModel, null, 3))

    x_2(handledFlow, OpenLockEffectHandler(viewModel, null, 4))
        .a(OpenLockCollector(viewModel, 1))
}
