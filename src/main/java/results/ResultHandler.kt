package results

import retrieval.outcome.NotSuccessResult

/**
 * Hands the outcome of a partner deep link back (to its callback URL), e.g. the cancel result when
 * the courier leaves the location scanner without a scan.
 */
interface ResultHandler {
    fun handleResult(callbackUrl: String?, result: NotSuccessResult)
}
