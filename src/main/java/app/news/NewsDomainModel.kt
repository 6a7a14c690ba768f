/*
 * Pairs a last-update time with an untyped list of news items.
 */
package app.news

import java.time.LocalDateTime

public data class NewsDomainModel(
    val lastUpdate: LocalDateTime,
    val items: java.util.ArrayList<*>,
)
