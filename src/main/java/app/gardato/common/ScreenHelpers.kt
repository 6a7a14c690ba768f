package app.gardato.common

/**
 * What the door screen shows over its content (Access2UiState.dialogState): none (AccessOpenFailure.Default),
 * a failed opening, the door's picture (r8.DoorInfo) or the cancel survey (r8.OpenCancelSurvey).
 */
abstract class ScreenHelpers
