package app.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.shape.BrushFactory;

public abstract class ShapeTokens {
    public static final Shape darkShape;
    public static final StaticProvidableCompositionLocal colorScheme = new StaticProvidableCompositionLocal(GardatoDefaults.INSTANCE.getFALLBACK());
    public static final Shape lightShape;

    static {
        // Both shapes come from the same corner radius but are separate instances.
        float cornerRadius = Dimens.cornerRadius;
        lightShape = new Shape(BrushFactory.create(cornerRadius));
        darkShape = new Shape(BrushFactory.create(cornerRadius));
    }
}
