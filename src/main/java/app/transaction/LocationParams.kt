/*
 * Carries the location code and company id checked by isAccessAllowed.
 */
package app.transaction

data class LocationParams(val locationCode: String, val companyId: Int) {
    override fun toString(): String = "Params(locationCode=$locationCode, companyId=$companyId)"
}
