/*
 * Exposes a single constant float scale factor of 1.
 */
package app.ui.theme;

public abstract class DefaultScale {
    public static final float unitScale = 1;
}
