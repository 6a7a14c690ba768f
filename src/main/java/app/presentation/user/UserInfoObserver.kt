/*
 * Receives observed values for the user info screen as a plain (Any?) -> Unit. With kind 0 it
 * casts the value to a UserInfoUiModel and fills the four text views. With any other kind it
 * treats the value as NavDirections and hands it to performActionIfAvailable.
 */
package app.presentation.user

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.features.user.UserInfoFragment
import app.util6.CommonHelpers
import userinfo.UserInfoUiModel

/**
 * Observer for [UserInfoFragment]: [kind] 0 shows the user info, any other value navigates
 * to the received directions.
 */
class UserInfoObserver(
    private val userInfoFragment: UserInfoFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null or differently typed value makes this cast throw, so an instance must
                // only observe data of the type its kind expects.
                val userInfo = result as UserInfoUiModel
                userInfoFragment.binding.tvUser.text = userInfo.userName
                userInfoFragment.binding.tvCarrier.text = userInfo.carrier.name
                userInfoFragment.binding.tvEmail.text = userInfo.email
                userInfoFragment.binding.tvPhone.text = userInfo.phone
            }

            else -> {
                val directions = result as NavDirections
                CommonHelpers.performActionIfAvailable(userInfoFragment.findNavController(), directions)
            }
        }
    }
}
