package app.ui.base

class ConstantAction(
    /** Kind of the action; both kinds do nothing. */
    val tmp: Int
) : () -> Unit {
    override fun invoke() {
    }

    /**
     * Each instance is created once and reused on every access, so the two can be told apart by
     * reference.
     */
    companion object {
        /**
         * An action that does nothing.
         */
        @JvmField
        val DefaultAction: () -> Unit = ConstantAction(0)

        /**
         * Another action that does nothing, distinct from [DefaultAction] by reference.
         */
        @JvmField
        val AltAction: () -> Unit = ConstantAction(1)
    }
}
