package params

import analytics.EventKey

/** Analytics parameter maps that events share. */
object AnalyticsParams {
    /** No parameters. */
    val DEFAULT: Map<EventKey, Any?> = emptyMap()
}
