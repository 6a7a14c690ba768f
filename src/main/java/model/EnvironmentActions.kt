package model

/** The user clicked the row of [environment]. */
data class EnvironmentPrimaryAction(val environment: EnvironmentsRequest)

/** The user chose the row's second action for [environment]. */
data class EnvironmentSecondaryAction(val environment: EnvironmentsRequest)
