/*
 * Enumerates three box sizes plus UNKNOWN, with no fields or methods.
 */
package app.gardato.retrieval;

public enum BoxSize {

    S,
    M,
    L,
    UNKNOWN
}
