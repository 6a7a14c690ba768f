package lock

/**
 * Which transaction the open-lock screen serves; Default until the navigation args are read.
 */
enum class LockType {
    Default,
    Delivery,
    Retrieval,
}
