package app.ui.error

/**
 * An error a screen's state holds for it to show; each screen names its own kinds.
 */
abstract class BaseAction
