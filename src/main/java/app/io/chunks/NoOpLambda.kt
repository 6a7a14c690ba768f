/*
 * Provides a suspendable singleton callable whose invocation does nothing.
 */
package app.io.chunks

object NoOpLambda {
    suspend operator fun invoke() {
    }
}
