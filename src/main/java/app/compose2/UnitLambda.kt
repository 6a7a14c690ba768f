/*
 * Implements a no-argument function that does nothing and returns Unit.
 */
package app.compose2

object UnitLambda: Function0<Unit> {
    override fun invoke() {
    }
}
