/*
 * Click handlers that do nothing for any variant; the companion offers shared dismiss, confirm and
 * cancel instances.
 */
package app.ui.compose3

class NoOpAction(private val variant: Int) : () -> Unit {
    companion object {
        val dismissAction = NoOpAction(0)
        val confirmAction = NoOpAction(1)
        val cancelAction = NoOpAction(2)
    }

    override fun invoke() {
        when (variant) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }
}
