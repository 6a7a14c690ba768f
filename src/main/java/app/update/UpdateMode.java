/*
 * Lists three update modes: none, flexible and immediate.
 */
package app.update;

public enum UpdateMode {
    NONE,
    FLEXIBLE,
    IMMEDIATE,
}
