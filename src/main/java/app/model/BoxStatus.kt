package app.model

/** The state of a box reported as an incident: empty (nothing to collect) or vandalized. */
enum class BoxStatus {
    EMPTY_BOX,
    VANDALIZED_BOX,
}
