/*
 * A lazy supplier keyed by mode. Mode 0 returns the email fragment's arguments Bundle and throws
 * IllegalStateException if none were set; any other mode returns the fragment itself.
 */
package app.presentation.auth

import android.os.Bundle
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment

class FragmentArgumentsProvider(
    private val fragment: SignUpEmailFragment,
    private val mode: Int
) : kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val arguments: Bundle = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                arguments
            }
            else -> {
                fragment
            }
        }
    }
}
