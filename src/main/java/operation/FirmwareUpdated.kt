/*
 * A firmware event holding one operation id, printed with a short Updated label.
 */
package operation

data class FirmwareUpdated(
    val operationId: String,
) : FirmwareOperationEvent() {
    override fun toString(): String {
        return "Updated(operationId=$operationId)"
    }
}
