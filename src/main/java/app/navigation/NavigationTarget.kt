package app.navigation

/**
 * Where the cancellation screen sends the courier next.
 */
enum class NavigationTarget {
    CANCEL,
    REOPEN,
    BOX_DAMAGED,
}
