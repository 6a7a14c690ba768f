/*
 * Immutable box number, box size, open code, BleInfo and lock id, with BoxSize and
 * BleInfoDomainModel imported under aliases. The file-level suppression turns off the exposed
 * parameter and property type checks for these aliased types.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.gardato

import app.gardato.retrieval.BleInfoDomainModel as BleInfo
import app.gardato.retrieval.BoxSize as InputHint

data class RetryRequest(
    val boxNumber: Int,
    val boxSize: InputHint,
    val openCode: String,
    val bleInfo: BleInfo,
    val lockId: String
) {
    /**
     * The text form is labelled RetryDataModel and prints openCode in full.
     */
    override fun toString(): String =
        "RetryDataModel(boxNumber=$boxNumber, boxSize=$boxSize, openCode=$openCode, bleInfo=$bleInfo, lockId=$lockId)"
}
