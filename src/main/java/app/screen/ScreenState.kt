package app.screen

/** What a screen shows (its step). */
interface ScreenState
