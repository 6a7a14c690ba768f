package state

/** What a screen shows as a whole (idle, loading, error, or a result being loaded). */
interface ScreenState
