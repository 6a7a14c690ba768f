package state

/** What the availability screen sends its view model. */
interface AvailabilityAction

object BackClicked : AvailabilityAction

object RefreshPerimeter : AvailabilityAction

/** Closes the location detail. */
object CloseEvent : AvailabilityAction

/** The one event the availability view model sends its screen. */
object NavigateBack
