package app.home.ui

import app.home.model.HomeIntent
import app.ui.error.BaseAction

/**
 * What home asks its screen to do (HomeEventCollector routes each one); HomeEventHandler sends
 * them through the view model's intents, and a cancel as its state's action.
 */
internal sealed class HomeAction : BaseAction(), HomeIntent {
    /** Repeat the last delivery at its location. */
    class Same(val locationCode: String, val lockerId: Int) : HomeAction()
    object Other : HomeAction()
    object OpenMenu : HomeAction()
    object ShowLongMessage : HomeAction()
    object ShowMessage : HomeAction()
    class Confirm(val id: Long) : HomeAction()
    class Cancel(val id: Long) : HomeAction()
    object OpenProfile : HomeAction()
    object OpenHelp : HomeAction()
}
