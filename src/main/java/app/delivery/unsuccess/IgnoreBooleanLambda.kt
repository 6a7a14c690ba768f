/*
 * A Boolean callback that discards its argument and does nothing.
 */
package app.delivery.unsuccess

val IgnoreBooleanLambda: (Boolean) -> Unit = { /* ignored */ }
