/*
 * Abstract class with no fields or methods, usable only as a base type.
 */
package app.util5;

public abstract class StatusSwitchMap {
}
