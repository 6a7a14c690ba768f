package model

/** The location that the last opening kept for reuse by a following partner delivery, with when it was kept. */
data class StoredLocation(
    val timestamp: Long,
    val locationId: String,
    val locationCode: String,
    val address: String,
)
