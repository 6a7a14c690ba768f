package app.presentation.auth

import analytics.UiEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.features.auth.SignUpNameFragment

/**
 * One listener serves three controls. Kind 0 logs and goes back, kind 1 goes back without logging,
 * and any other kind confirms the name.
 */
class SignUpNameClickListener(val fragment: SignUpNameFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (kind) {
                0 -> {
                        analytics.trackEvent(
                            UiEvent.SIGNUP_NAME_BACK,
                            emptyMap()
                        )

                        findNavController().navigateUp()
                }

                // This path records no analytics event.
                1 -> {
                        findNavController().navigateUp()
                }

                else -> {
                        analytics.trackEvent(
                            UiEvent.CONFIRM_NAME,
                            emptyMap()
                        )

                        viewModel.run {
                            val setupAccountInfoModel = args.setupAccountInfoModel
                            // Only a confirmed "false" blocks the confirmation; an unset state lets it through.
                            if (states.canConfirm.value != false) {
                                // The name typed comes from the view model at click time and
                                // replaces the argument model's full name in a copy. That copy is
                                // sent as a ConfirmName event.
                                setupAccountInfoModel.copy(
                                    fullName = repository.phoneNumber
                                ).also {
                                    eventsSource.value = ConfirmName(it)
                                }
                            }
                        }
                    }
                }
            }
        }
}
