package app.function

/**
 * The call that app.environments.repository.ValueHolder keeps as its source. No caller reads
 * anything from it yet.
 */
interface FunctionCall
