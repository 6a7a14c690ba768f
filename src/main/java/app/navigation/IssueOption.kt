package app.navigation

/**
 * An issue option; app/presentation/user/ViewModelLambda's kinds 18 to 23 each hand one to their callback.
 */
enum class IssueOption {
    OPEN_WITH_CODE,
    BOX_DAMAGED,
    INCIDENT,
    NOT_FIT,
    OPEN_AGAIN,
    CANCEL,
}
