/*
 * Wraps a single incident request model passed to IncidentUseCase.invoke.
 */
package app.transaction

import app.model.RequestIncidentDomainModel

data class IncidentParams(val incident: RequestIncidentDomainModel) {
    override fun toString(): String = "Params(incident=$incident)"
}
