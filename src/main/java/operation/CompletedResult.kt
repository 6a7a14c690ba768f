package operation

/** The operation is done (HTTP 200). */
class CompletedResult private constructor() : OperationResult() {
    companion object {
        @JvmField
        val instance = CompletedResult()
    }
}
