package app.gardato.retrieval;

/**
 * Base of the failed outcome of a transaction (Failure).
 */
public abstract class BaseFailure extends Result2 {
}
