package delivery

import com.gardato.pro.data.features.shipping.models.LocationInfoApiModel

/**
 * The open-lock screen's delivery lookups: the keys of the location being opened (kept for a
 * following partner delivery to reuse) and the location of a partner transaction that came without one.
 */
class DeliveryUseCase(val repository: Repository) {
    interface Repository {
        val customKeys: CustomKeys
        suspend fun getLocationInfo(transaction: Any): LocationInfoApiModel
    }

    fun interface CustomKeys {
        fun setKeys(vararg keys: Pair<String, String>)
    }
}
