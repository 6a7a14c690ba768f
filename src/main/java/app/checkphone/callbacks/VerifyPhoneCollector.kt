package app.checkphone.callbacks

import android.content.Context
import app.delivery.callbacks.DispatchingCollector
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment

/**
 * Collects the view model events of [fragment] with a [DispatchingCollector].
 */
public suspend fun VerifyPhoneCollector(fragment: VerifyPhoneFragment, context: Context): Unit = fragment.viewModel.eventFlow.collect(DispatchingCollector(3, fragment, context))
