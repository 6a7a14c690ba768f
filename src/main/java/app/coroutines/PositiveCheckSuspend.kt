/*
 * True only for values above zero; zero, negatives and NaN give false.
 */
package app.coroutines

class PositiveCheckSuspend : suspend (Float) -> Boolean {
    override suspend fun invoke(value: Float): Boolean = value > 0.0f
}
