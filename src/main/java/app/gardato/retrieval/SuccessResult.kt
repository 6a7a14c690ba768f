/*
 * Wraps any StepResult as a successful Result2 outcome.
 */
package app.gardato.retrieval

internal data class SuccessResult(
    val transactionInfo: StepResult,
) : Result2() {

    override fun toString(): String = "Success(transactionInfo=$transactionInfo)"
}
