/*
 * Step result holding a gardatoId and box info that may be null.
 */
package app.gardato.retrieval

internal data class Retrieval(
    val gardatoId: String,
    val boxInfo: BoxInfoDomainModel?
) : StepResult()
