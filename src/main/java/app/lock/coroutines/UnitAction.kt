/*
 * A singleton no-argument function that does nothing, because it delegates its invocation to an
 * empty lambda.
 */
package app.lock.coroutines

object UnitAction : () -> Unit by {}
