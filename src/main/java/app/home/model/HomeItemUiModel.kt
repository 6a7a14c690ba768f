package app.home.model

import java.time.LocalDateTime

/** How a delivery's box opens. */
enum class ContactType { BLE, KEYPAD }

/** One of the courier's deliveries as the home list shows it. */
data class HomeItemUiModel(
    val id: Long,
    val address: String,
    val isCancelable: Boolean,
    val name: String,
    val identity: String?,
    val pickupDate: LocalDateTime,
    val contactType: ContactType
)
