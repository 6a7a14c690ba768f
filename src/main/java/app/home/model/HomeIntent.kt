package app.home.model

import app.ui.error.BaseAction

/** One-off events the home view model sends its screen through its intent flow. */
interface HomeIntent

/** Stands in the state's error for "no error" once the screen has dismissed one. */
object HomeIntentClearError : BaseAction(), HomeIntent

/** A page of deliveries failed to load. */
class HomeLoadError(val cause: Throwable) : BaseAction()
