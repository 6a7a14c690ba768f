package app.access

// Callback that ignores the boolean it receives
object BooleanIgnoringLambda : (Boolean) -> Unit {
    /**
     * A singleton, so every caller shares one no-op instance.
     */
    override fun invoke(value: Boolean) {}
}
