package app.gardato.retrieval

/**
 * Outcome of submitting a transaction: SuccessResult or a Failure.
 */
abstract class Result2
