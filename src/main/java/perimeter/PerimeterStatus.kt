package perimeter

/**
 * The outcome of the start-up perimeter check.
 */
enum class PerimeterStatus {
    OK,
    BAD_PERIMETER_LOGGED_OUT,
}
