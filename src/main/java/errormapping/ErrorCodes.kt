package errormapping

import operation.OperationError

object ErrorCodes {
    /** The operation error named [key], or UNKNOWN for a name the app does not know. */
    @JvmStatic
    fun fromKey(key: String): OperationError =
        OperationError.values().firstOrNull { it.name == key } ?: OperationError.UNKNOWN
}
