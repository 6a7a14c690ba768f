/*
 * Converts a deep link's recipient and package size into the request models the partner calls
 * send.
 */
package mapper

import app.model.PackageSizeDto
import app.model.PhoneHashModel
import app.model.PhoneModel
import app.ui2.UiHelpers
import com.gardato.pro.presentation.features.delivery.models.PackageSizeUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel

/** A deep link's delivery fields as the partner requests take them. */
object DeliveryMapper {
    /**
     * A Phone recipient becomes PhoneModel and a PhoneHash recipient becomes PhoneHashModel. The
     * when has no else branch.
     */
    fun mapRecipient(recipient: TransactionRecipientUiModel): UiHelpers = when (recipient) {
        is TransactionRecipientUiModel.Phone -> PhoneModel(recipient.phone)
        is TransactionRecipientUiModel.PhoneHash -> PhoneHashModel(recipient.hash)
    }

    /**
     * Passes height, width and length through in that order.
     */
    fun mapPackageSize(size: PackageSizeUiModel) = PackageSizeDto(size.height, size.width, size.length)
}
