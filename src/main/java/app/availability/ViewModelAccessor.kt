/*
 * Adapts one stored delegate to a no-argument function whose behavior is picked by an integer
 * kind. Some kinds call the delegate with a fixed event object, or with no argument, and return
 * Unit. Others read a lazily created view model store owner and return either its store or its
 * default creation extras. Any other kind returns the delegate itself.
 */
package app.availability

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.state.ConfirmEvent
import delivery.addressee.BackEvent
import delivery.addressee.ClickEvent
import delivery.addressee.RetryEvent
import delivery.addressee.SubmitEvent
import kotlin.Lazy

// One class for several small lambdas; kind selects which one runs.
class ViewModelAccessor(
	private val delegate: Any,
	private val kind: Int
) : Function0<Any?> {
	override fun invoke(): Any? {
		val value = when (kind) {
			0 -> {
				(delegate as (ConfirmEvent) -> Unit).invoke(ConfirmEvent)
				Unit
			}
			1 -> {
				val owner: ViewModelStoreOwner = (delegate as Lazy<ViewModelStoreOwner>).value
				owner.viewModelStore
			}
			2 -> {
				val owner: ViewModelStoreOwner = (delegate as Lazy<ViewModelStoreOwner>).value
				val factoryOwner = owner as? HasDefaultViewModelProviderFactory
				// Owners without a default factory fall back to empty extras.
				factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
			}
			3 -> {
				(delegate as () -> Unit).invoke()
				Unit
			}
			4 -> {
				val owner: ViewModelStoreOwner = (delegate as Lazy<ViewModelStoreOwner>).value
				owner.viewModelStore
			}
			5 -> {
				val owner: ViewModelStoreOwner = (delegate as Lazy<ViewModelStoreOwner>).value
				val factoryOwner = owner as? HasDefaultViewModelProviderFactory
				factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
			}
			6 -> {
				(delegate as (BackEvent) -> Unit).invoke(BackEvent)
				Unit
			}
			7 -> {
				(delegate as (SubmitEvent) -> Unit).invoke(SubmitEvent)
				Unit
			}
			8 -> {
				(delegate as (ClickEvent) -> Unit).invoke(ClickEvent)
				Unit
			}
			9 -> {
				(delegate as (RetryEvent) -> Unit).invoke(RetryEvent)
				Unit
			}
			10 -> {
				(delegate as () -> Unit).invoke()
				Unit
			}
			else -> {
				// Unknown kinds, including negative ones, return the delegate unchanged without
				// calling it.
				delegate
			}
		}
		return value
	}
}
