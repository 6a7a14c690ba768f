package doors

/** One-off events of the door screen (AccessDoorViewModel.events). */
abstract class AccessDoorEvent

/** Sent when the screen starts. */
data class ScreenStateEvent(val visible: Boolean) : AccessDoorEvent()

/** The screen moves to the door at [index] and opens it. */
data class SelectDoorIndex(val index: Int) : AccessDoorEvent()
