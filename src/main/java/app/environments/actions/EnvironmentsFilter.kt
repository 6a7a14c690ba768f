package app.environments.actions

import state.ListAction

/**
 * A filter for the environments list, sent on the view model's action channel (a UiAction, so it
 * reaches the screen's host through actionFlow).
 */
interface EnvironmentsFilter : ListAction.UiAction
