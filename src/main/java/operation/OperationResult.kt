package operation

/** How the backend took an operation: done (CompletedResult) or accepted with bytes to pass on (AcceptedResult). */
sealed class OperationResult
