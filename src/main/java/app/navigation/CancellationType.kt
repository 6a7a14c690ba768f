package app.navigation

/**
 * What the courier asked for on the cancellation screen: a plain cancel or an incident report.
 */
enum class CancellationType {
    CANCEL,
    INCIDENT,
}
