package app.navigation

/**
 * The options the open-lock issue choices hand to their callback (app/presentation/user/ViewModelLambda).
 */
enum class IssueOption {
    OPEN_WITH_CODE,
    BOX_DAMAGED,
    INCIDENT,
    NOT_FIT,
    OPEN_AGAIN,
    CANCEL,
}
