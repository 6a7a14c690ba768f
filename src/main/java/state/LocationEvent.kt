package state

/** One-off events of the location identification screen. */
sealed interface LocationEvent

/** No box of the needed size is free at the location. */
object BoxUnavailableEvent : LocationEvent
