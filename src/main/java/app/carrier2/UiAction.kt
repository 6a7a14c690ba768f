package app.carrier2

/**
 * What the carrier picker asks its screen to do (show an error, open the new-carrier form).
 */
abstract class UiAction
