/*
 * Holds the app's Material shapes, read once from getAppShapes when the class loads.
 */
package ui.theme;

import androidx.compose.material.Shapes;
import theme.MaterialThemeValuesKt;

public abstract class ShapeDefaults {
    public static final Shapes defaultShapes = MaterialThemeValuesKt.getAppShapes();
}
