package app.gardato.retrieval

import java.time.LocalDateTime

/**
 * Delivery details: recipient, a nullable list of tracking codes, address, local date-time,
 * whether it can be cancelled and its unlock channel.
 */
internal data class DeliveryInfoDomainModel(
    val id: Long,
    val recipientName: String,
    val trackingCodes: List<String>?,
    val address: AddressDomainModel,
    val date: LocalDateTime,
    val isCancelable: Boolean,
    val openingMode: UnlockChannel,
)
