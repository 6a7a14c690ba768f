/*
 * Two separate empty callbacks for places that need a do-nothing lambda.
 */
package app.loading

val DONE: () -> Unit = { }

val NO_OP: () -> Unit = { }
