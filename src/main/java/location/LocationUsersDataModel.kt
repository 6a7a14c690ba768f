package location

import java.time.LocalDateTime

/** One page of a location's users; [date] is when the page was fetched. */
data class LocationUsersDataModel(
    val next: String?,
    val previous: String?,
    val count: Int,
    val results: List<LocationUserInfoDataModel>,
    val date: LocalDateTime
)
