package onboarding

import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

/** The e-mail step's event when an existing e-mail is edited: the account info with the new e-mail. */
data class ConfirmEmailAction(val setupAccountInfoModel: SetupAccountInfoModel)
