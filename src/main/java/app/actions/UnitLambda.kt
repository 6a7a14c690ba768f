/*
 * Shared singleton no-argument function whose invoke does nothing and returns Unit.
 */
package app.actions

internal object UnitLambda /* Kotlin function */ : Function0<Unit> {
    override fun invoke() {
    }
}
