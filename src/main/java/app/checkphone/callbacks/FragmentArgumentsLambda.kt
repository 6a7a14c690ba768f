/*
 * Lazily supplies either the fragment's argument Bundle or the fragment itself, chosen by the
 * caseIndex fixed at construction.
 */
package app.checkphone.callbacks

import com.gardato.pro.presentation.features.password.VerifyPhoneFragment

/**
 * Supplies the arguments of [VerifyPhoneFragment] or the fragment itself.
 */
class FragmentArgumentsLambda(
    val fragment: VerifyPhoneFragment,
    val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // Case 0 fails at once when the fragment was created without arguments, so it
                // never returns null.
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            1 -> {
                return fragment
            }
            else -> return fragment
        }
    }
}
