/*
 * Acts as a zero-argument function whose result depends on caseIndex, so one class backs many lazy
 * ViewModel lookups and fixed-value callbacks. What source must hold follows from the index. For
 * indices 0 to 17 and 24 to 27 it is a Lazy whose value is a ViewModelStoreOwner, for 18 to 23 a
 * callback taking IssueOption, for 28 one taking CancelEvent, and for all others one taking
 * ConfirmEvent. A source of the wrong class only fails inside invoke, when its cast runs.
 */
package app.presentation.user

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.IssueOption
import app.ui.state.CancelEvent
import app.ui.state.ConfirmEvent

// Shared lambda body: even indices resolve a lazy owner's store, odd ones its creation extras,
// the remaining indices forward a fixed value to a callback.
class ViewModelLambda(
    private val source: Any,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Store cases return a ViewModelStore, extras cases return CreationExtras and callback cases
     * return Unit, so each caller reads the result as the type its index yields.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Reading Lazy.value forces the owner to be created on the first call, and each call
            // reads the store again rather than keeping it.
            0 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            1 -> {
                // Odd indices from 1 to 17 and from 25 to 27 fall back to CreationExtras.Empty
                // when the owner has no default factory, so these cases never return null.
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            2 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            3 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            4 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            5 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            6 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            7 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            8 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            9 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            10 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            11 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            12 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            13 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            14 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            15 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            16 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            17 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            // Indices 18 to 23 map one to one onto IssueOption values; for example, 21 sends
            // NOT_FIT. The callback's Unit result is returned.
            18 -> {
                (source as (IssueOption) -> Unit).invoke(IssueOption.OPEN_WITH_CODE)
            }

            // The cast checks only that source is a one-argument function, since Kotlin erases the
            // parameter type; a callback expecting another type fails when it uses the value.
            19 -> {
                (source as (IssueOption) -> Unit).invoke(IssueOption.BOX_DAMAGED)
            }

            20 -> {
                (source as (IssueOption) -> Unit).invoke(IssueOption.INCIDENT)
            }

            21 -> {
                (source as (IssueOption) -> Unit).invoke(IssueOption.NOT_FIT)
            }

            22 -> {
                (source as (IssueOption) -> Unit).invoke(IssueOption.OPEN_AGAIN)
            }

            23 -> {
                (source as (IssueOption) -> Unit).invoke(IssueOption.CANCEL)
            }

            // Indices 24 to 27 repeat the store and extras pattern of 0 to 17 for other call
            // sites.
            24 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            25 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            26 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            27 -> {
                val value = (source as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }

            // Index 28 sends CancelEvent. The else branch takes every other index, including
            // negatives and values above 28, so both -1 and 29 send ConfirmEvent.
            28 -> (source as (CancelEvent) -> Unit).invoke(CancelEvent)
            else -> (source as (ConfirmEvent) -> Unit).invoke(ConfirmEvent)
        }
    }
}
