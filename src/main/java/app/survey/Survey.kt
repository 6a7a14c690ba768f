package app.survey

/**
 * Carries only a url; the survey page the screen shows.
 */
data class Survey(
    val url: String
) : SurveyState()
