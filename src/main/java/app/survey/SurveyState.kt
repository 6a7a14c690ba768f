package app.survey

/**
 * What the damaged-box screen shows: nothing asked yet, the survey page ([Survey]), or the
 * survey dismissed while a step runs ([SurveyDismissed]).
 */
sealed class SurveyState {
    object Initial : SurveyState()
}

object SurveyDismissed : SurveyState()

/** One-shot outcomes of the damaged-box report: a failed step, or the report sent. */
sealed class SurveyEvent {
    object OnError : SurveyEvent()
    object OnFinish : SurveyEvent()
}
