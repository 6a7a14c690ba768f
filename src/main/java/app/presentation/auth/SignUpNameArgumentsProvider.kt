/*
 * Kind 0 returns the fragment's arguments Bundle and throws IllegalStateException when it is null.
 * Any other kind returns the fragment itself.
 */
package app.presentation.auth

import com.gardato.pro.presentation.features.auth.SignUpNameFragment

class SignUpNameArgumentsProvider(val fragment: SignUpNameFragment, val kind: Int) : () -> Any {
   override fun invoke(): Any {
      val args = when(kind) {
         0 -> fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
         else -> fragment
      }
      return args
   }
}
