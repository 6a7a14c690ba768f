/*
 * Supplies a value on demand for the fragment. Kind 0 returns the arguments Bundle, throwing
 * IllegalStateException when none were set, and any other kind returns the fragment itself.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment

class FragmentArgumentsProvider(private val fragment: SignUpCarrierCountryFragment, private val kind: Int) :
    Function0<Any> {
    override fun invoke() =
        when (kind) {
            0 -> {
                val nullArgsList = fragment.arguments
                nullArgsList ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }

            else -> fragment
        }
}
