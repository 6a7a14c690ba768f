package r8

/** The step of the door screen (Access2UiState.screenState). */
enum class DeliveryAction {
    Default,
    DOOR_OPENED,
    OPENING_NEXT_DOOR,
    ALL_DOORS_OPENED,
}
