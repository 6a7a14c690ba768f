/*
 * Resumption state for fetchCarrier: each invokeSuspend stores the resumed result, sets label's
 * sign bit while keeping its lower bits, and calls fetchCarrier again with the view model and
 * itself.
 */
package deeplink.transaction.coroutines

import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel

import kotlin.coroutines.jvm.internal.ContinuationImpl

class EntryPointTransactionStepTwoContinuation(
	val viewModel: EntryPointTransactionViewModel,
	
	completion: ContinuationImpl?
) : ContinuationImpl(completion) {
	var label = 0
	
	var result:Any? = null
	override fun invokeSuspend(`$result`: Any?): Any? {
		this.`result` = `$result`
		this.label = this.label or Integer.MIN_VALUE
		return EntryPointTransactionViewModel.fetchCarrier(viewModel, this)
	}
	
}
