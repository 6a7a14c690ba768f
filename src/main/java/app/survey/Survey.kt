package app.survey

/**
 * Carries only a url; all other behaviour comes from CollectorScope.
 */
data class Survey(
    val url: String
) : CollectorScope()
