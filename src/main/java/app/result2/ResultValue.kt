package app.result2

import state.ScreenState

/** A result as a screen shows it: loading, a list of values, or a failure. */
abstract class ResultValue : ScreenState {
	abstract val value: Any?
}
