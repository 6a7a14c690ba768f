package base

/**
 * A frame read from a lock; RawOperation keeps its bytes as they came.
 */
abstract class Operation
