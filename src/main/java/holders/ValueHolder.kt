package holders

/**
 * Hands a dependency on to the use case that reads it.
 */
class ValueHolder(val value: Any?)
