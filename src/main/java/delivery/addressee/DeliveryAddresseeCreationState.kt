/*
 * Holds the addressee form's UI state; the defaults mean no country, an empty phone number and no
 * loading.
 */
package delivery.addressee

import com.gardato.auth.presentation.features.country.models.CountryUiModel

public data class DeliveryAddresseeCreationState(

    public val country: CountryUiModel? = null,

    public val phoneNumber: String = "",

    public val showFullLoading: Boolean = false

)
