/*
 * Enumerates five recovery actions; the constants carry no fields or behaviour.
 */
package app.gardato.retrieval;

public enum RecoveryAction {

    REOPEN,

    RETRY,

    UNSUITABLE_BOX,

    UNUSABLE_BOX,

    RELOCATE
}
