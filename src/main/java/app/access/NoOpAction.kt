package app.access

// Function that does nothing when invoked.
object NoOpAction : Function0<Unit> {
    /**
     * Invoking it has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
