package app.common

/**
 * Common base of the location repositories; it adds no members of its own.
 */
abstract class HandlerExecutorCommon
