/*
 * Navigation action from home to the invite-user screen, with an optional largeId argument.
 */
package app.home


import com.gardato.pro.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionHomeFragmentToInviteUserFragment(
    val largeId: String? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_inviteUserFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null largeId is still written, so the key is present with a null value.
            result.putString("largeId", largeId)
            return result
        }
}
