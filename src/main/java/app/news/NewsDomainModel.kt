package app.news

import `j$`.time.LocalDateTime

public data class NewsDomainModel(
    val lastUpdate: LocalDateTime,
    val items: java.util.ArrayList<*>,
)
