package ui.theme;

import material.ShapeSet;
import shapes.BrushFactory;

public abstract class ShapeDefaults {
    /**
     * Built once when the class loads, then shared by every caller of defaultShapes.
     */
    public static final ShapeSet defaultShapes = new ShapeSet(BrushFactory.roundedCorner(8), 5);
}
