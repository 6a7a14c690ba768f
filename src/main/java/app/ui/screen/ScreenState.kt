package app.ui.screen

/** What a screen drawn by AppHelpers.AppScaffold shows: a title in its top bar and a message below. */
class ScreenState(val title: String, val message: String)
