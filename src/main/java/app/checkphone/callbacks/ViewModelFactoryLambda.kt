/*
 * Picks the view model factory for the fragment. It uses the lazily resolved store owner's default
 * factory when the owner provides one, and otherwise the fragment's own factory.
 */
package app.checkphone.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment

/**
 * Supplies the default view model factory for [VerifyPhoneFragment].
 */
class ViewModelFactoryLambda(
    val fragment: VerifyPhoneFragment,
    val lazyOwner: Lazy<out ViewModelStoreOwner>,
    val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        when (caseIndex) {
            0 -> {
                // Reading lazyOwner.value resolves the owner on the first call. Both branches are
                // identical, so caseIndex does not change the result.
                return lazyOwner.value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                return lazyOwner.value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
