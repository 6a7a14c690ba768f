package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

/** What the recipient search screen is told to do next. */
abstract class NavigationEvent

class NavigateToDeliveryCreated(val args: DeliveryCreatedNavArgsUiModel) : NavigationEvent()

/** Closes what the screen shows over the list. */
class NavigateHomeEvent : NavigationEvent()

class FlowState(val messageResId: Int) : NavigationEvent()

object CloseEvent : NavigationEvent()

/** A hint under the name field. */
abstract class UiText
