package outcome

import retrieval.outcome.ResultLevel

/**
 * What a deeplink transaction hands back to the partner: its level and, for a multi-collection,
 * the JSON of each retrieval's result.
 */
abstract class ResultState(open val type: ResultLevel) {
    abstract val retrievals: String?
}
