/*
 * Composable content chosen by variant: INSTANCE (variant 1) draws an AddressRow with a sample
 * street and no-op callbacks, and INSTANCE_2 (variant 0) calls k1_2.b with arrowBackIcon and 0L.
 */
package app.delivery.deeplink2

import W.k1_2
import androidx.compose.runtime.Composable
import app.ui.ComposeUtils
import app.ui.components.AddressRow

class PreviewContentLambda(private val variant: Int) {
    @Composable
    fun invoke() {
        // Any nonzero variant takes the AddressRow branch.
        if (variant != 0) {
            AddressRow(
                "Example Street 1",
                EmptyActionLambda.INSTANCE_2,
                EmptyActionLambda.INSTANCE,
                EmptyActionLambda.INSTANCE_3,
                null,
                null
            )
        } else {
            k1_2.b(ComposeUtils.arrowBackIcon, 0L)
        }
    }

    companion object {
        val INSTANCE: @Composable () -> Unit = { PreviewContentLambda(1).invoke() }
        val INSTANCE_2: @Composable () -> Unit = { PreviewContentLambda(0).invoke() }
    }
}
