package app.environments.ui

import model.EnvironmentPrimaryAction
import model.EnvironmentSecondaryAction
import model.EnvironmentsRequest

// The clicked item is ignored; the captured environment is sent instead.
fun primaryClickHandler(
    onSelect: (Any) -> Unit,
    environment: EnvironmentsRequest
): (EnvironmentsRequest) -> Unit = {
    onSelect(EnvironmentPrimaryAction(environment))
}

/**
 * Like primaryClickHandler, this ignores its argument and sends the captured environment as a
 * secondary action.
 */
fun secondaryClickHandler(
    onSelect: (Any) -> Unit,
    environment: EnvironmentsRequest
): (EnvironmentsRequest) -> Unit = {
    onSelect(EnvironmentSecondaryAction(environment))
}
