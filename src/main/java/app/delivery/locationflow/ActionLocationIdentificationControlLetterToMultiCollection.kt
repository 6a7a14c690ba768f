/*
 * Describes the navigation action from the control-letter location screen to the multi-collection
 * screen, carrying a required multi-retrieval model and an optional carrier. Navigation uses
 * actionId to pick the graph action and reads arguments for the Bundle the destination receives,
 * and each read of arguments builds a fresh Bundle.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import java.io.Serializable

data class ActionLocationIdentificationControlLetterToMultiCollection(
    val multiCollectionArgs: MultiRetrievalUiModel,
    val carrierArgs: CarrierUiModel?
) : NavDirections {

    override val actionId = R.id.action_locationIdentificationControlLetter_to_multiCollection

    override val arguments: Bundle
        get() {
            val arguments = Bundle()

            when {
                // Parcelable is tested before Serializable, so a model implementing both goes
                // through putParcelable; the test is on the class, so the same branch is taken on
                // every call.
                Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java) -> {
                    arguments.putParcelable("multiCollectionArgs", multiCollectionArgs as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java) -> {
                    arguments.putSerializable("multiCollectionArgs", multiCollectionArgs as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException("${MultiRetrievalUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            when {
                Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java) -> {
                    // The nullable cast lets a null carrier be stored, so the destination finds
                    // the "carrierArgs" key holding null rather than no key at all.
                    arguments.putParcelable("carrierArgs", carrierArgs as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java) -> {
                    arguments.putSerializable("carrierArgs", carrierArgs as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException("${CarrierUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return arguments
        }
}
