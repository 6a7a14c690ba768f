/*
 * Non-success outcome holding a code, a value, a level and optional retrieval strings.
 */
package retrieval.outcome

import outcome.ResultState

data class NotSuccessResult(
    val code: String,
    val value: String,
    override val type: ResultLevel,
    val retrievalIds: String?,
    override val retrievals: String?
) : ResultState(type) {
    /**
     * Prints the class under the name NotSuccess instead of the data-class name.
     */
    override fun toString(): String =
        "NotSuccess(code=$code, value=$value, type=$type, retrievalIds=$retrievalIds, retrievals=$retrievals)"
}
