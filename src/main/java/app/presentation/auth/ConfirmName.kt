package app.presentation.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

/** The name step confirmed: on to the e-mail step of a new sign-up with the account info so far. */
data class ConfirmName(val setupAccountInfoModel: SetupAccountInfoModel) : NavDirections {
    override val actionId: Int get() = R.id.action_signUpNameFragment_to_signUpEmailFragment

    override val arguments: Bundle
        get() = bundleOf("setupAccountInfoModel" to setupAccountInfoModel, "isEditing" to false)
}
