/*
 * Handles a home-screen user choice by logging analytics and then forwarding a HomeAction to the
 * view model. How the event is read depends on the delivery count given at construction, as the
 * class doc describes. Every path that tracks an event first stores a fresh random UUID under
 * DELIVERY_ID in the analytics store, then calls trackEvent.
 */
package app.home.ui

import com.gardato.pro.presentation.features.home.HomeViewModel
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import analytics.DeliveryResultCode
import analytics.UiEvent
import analytics.EventKey
import java.util.UUID

/**
 * The type of event depends on delivery. With 0 it must be a Boolean (same location or not),
 * otherwise a GardatoAction. Any other type throws ClassCastException.
 */
internal class HomeEventHandler(
    private val viewModel: HomeViewModel,
    private val delivery: Int,
) {
  operator fun invoke(event: Any?) {
    when (delivery) {
      0 -> {
        val isSameLocation = event as Boolean

        if (isSameLocation) {
          val deliveryNavArgs: LastDeliveryNavArgsUiModel? = viewModel.uiState.lastDelivery
          // With no last delivery recorded, nothing is tracked or dispatched, but clearError below
          // still runs.
          deliveryNavArgs?.let { navArgs ->
              val eventData = mapOf(
                  EventKey.DELIVERY_ID to UUID.randomUUID().toString(),
                  EventKey.LOCATION_ID to navArgs.locationId,
                  EventKey.LOCATION_CODE to navArgs.locationCode
              )
              val locationCode = navArgs.locationCode
              val locationId = navArgs.locationId
              // The location id and code are stored along with the new delivery id before the
              // repeat-delivery event is tracked with the location marked as same.
              viewModel.analytics().store.events.putAll(eventData)
              viewModel.analytics().trackEvent(
                  UiEvent.REPEAT_DELIVERY,
                  mapOf(EventKey.LOCATION to "same")
              )
              viewModel.dispatchIntent(
                  HomeAction.Same(
                      locationCode = locationCode,
                      lockerId = locationId,
                      role = navArgs.lockerRole
                  )
              )
          }
        } else {
          viewModel.analytics().store.events.putAll(mapOf(EventKey.DELIVERY_ID to UUID.randomUUID().toString()))
          viewModel.analytics().trackEvent(
              UiEvent.REPEAT_DELIVERY,
              mapOf(EventKey.LOCATION to "other")
          )
          // Only the other-location path sets refreshing; the same-location path leaves it
          // untouched.
          viewModel.refreshing = true
          viewModel.dispatchIntent(HomeAction.Other)
        }
        viewModel.clearError()
      }
      else -> {
        val gardatoId = event as GardatoAction

        viewModel.analytics().store.events.putAll(mapOf(EventKey.DELIVERY_ID to UUID.randomUUID().toString()))
        viewModel.analytics().trackEvent(
            event = UiEvent.DELIVERY_CANCEL,
            params = mapOf(
                EventKey.SOURCE to DeliveryResultCode.TRASH_BUTTON,
                EventKey.METHOD to DeliveryResultCode.TRASH_BUTTON,
            )
        )
        val typeAction = gardatoId.type
        val idLocation = gardatoId.id
        // Cancel changes state directly through updateState, while Confirm goes through
        // dispatchIntent; both carry the action's id.
        when (typeAction) {
          GardatoActionEnum.Cancel ->
              viewModel.updateState(HomeAction.Cancel(idLocation))

          GardatoActionEnum.Confirm ->
              viewModel.dispatchIntent(HomeAction.Confirm(idLocation))
        }
      }
    }
  }
}
