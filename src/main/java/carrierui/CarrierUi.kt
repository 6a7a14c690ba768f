package carrierui

import app.carrier2.CarrierAction
import app.carrier2.ComposeUtils

/** The carrier picker's actions that carry nothing (SignUpTaldeVelViewModel.onAction). */
object AddNewCarrier : CarrierAction()
object BackPressed : CarrierAction()
object CloseClick : CarrierAction()
object ConfirmCarrier : CarrierAction()
object DismissInfoDialog : CarrierAction()

/** No carrier matches the typed name. */
object CarrierListEmpty : ComposeUtils()

/** A carrier of the list was picked. */
object CarrierSelectedState : ComposeUtils()

/** The picker's one event: leave the screen. */
object NavigateBack
