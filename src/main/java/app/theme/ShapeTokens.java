/*
 * Holds a light and a dark Shape built at class load from the same corner radius, plus a static
 * composition local whose default is the fallback value.
 */
package app.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ShapeTokens {
    public static final Shape darkShape;
    public static final StaticProvidableCompositionLocal colorScheme = new StaticProvidableCompositionLocal(GardatoDefaults.INSTANCE.getFALLBACK());
    public static final Shape lightShape;

    static {
        float cornerRadius = Dimens.INSTANCE.getCornerRadius();
        lightShape = new Shape(ThemeStyles.roundedCorner(cornerRadius));
        darkShape = new Shape(ThemeStyles.roundedCorner(cornerRadius));
    }
}
