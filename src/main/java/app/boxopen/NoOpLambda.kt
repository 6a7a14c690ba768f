/*
 * Callback that does nothing. The two shared instances differ only in kind.
 */
package app.boxopen

class NoOpLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val NO_OP = NoOpLambda(0)
        val NO_OP_ALT = NoOpLambda(1)
    }
}
