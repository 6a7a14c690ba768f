/*
 * Shows a fixed error string in the scaffold's snackbar, reading Resources from the mutable state
 * at call time so the latest value held there is used.
 */
package app.delivery.nav2

import android.content.res.Resources
import androidx.compose.material.ScaffoldState
import com.gardato.pro.R
import delivery.addressee.DeliveryAddresseeEvent

internal class ShowStringMessageAction(
    private val snackbarState: ScaffoldState,
    private val event: DeliveryAddresseeEvent,
    private val resources: androidx.compose.runtime.MutableState<Resources>
) {
    suspend fun invoke() {
        snackbarState.snackbarHostState.showSnackbar(
            resources.value.getString(R.string.str_sonido_error),
            null
        )
    }
}
