/*
 * Stores the awaited total count as an Int on the view model; any failure leaves totalCount
 * unchanged.
 */
package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel

class SearchCountUpdater(private val model: DeliverySearchAddresseeViewModel) {
    public final suspend fun update() {
        runCatching {
            // Casting to Number accepts any numeric type, and toInt drops fractions.
            model.totalCount = (model.totalCountValue.awaitValue() as Number).toInt()
        }
    }
}
