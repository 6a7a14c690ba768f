package app.theme;

import app.holder.Y0_2;

import app.shape.BrushFactory;

public abstract class ShapeTokens {
    public static final Shape darkShape;
    public static final Y0_2 colorScheme = new Y0_2(ThemeDefaults.FALLBACK);
    public static final Shape lightShape;

    static {
        // Both shapes come from the same corner radius but are separate instances.
        float cornerRadius = Dimens.cornerRadius;
        lightShape = new Shape(BrushFactory.create(cornerRadius));
        darkShape = new Shape(BrushFactory.create(cornerRadius));
    }
}
