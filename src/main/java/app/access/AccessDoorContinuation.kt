/*
 * Resumes openAccess on the view model: on each resumption it keeps the incoming result, sets the
 * sign bit of label and calls openAccess again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AccessDoorContinuation(private val viewModel: AccessDoorViewModel, continuation: ContinuationImpl): ContinuationImpl(continuation) {
	// State saved across suspension points of openAccess
	var savedValue = 0
	var savedViewModel: AccessDoorViewModel? = null
	var result: Result<Any?> = Result.success(null)
	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		
		return viewModel.openAccess(this)
	}
}
