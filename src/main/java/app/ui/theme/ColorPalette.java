package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours are kept as the long that ColorKt.Color returns. They are fixed once, in
 * declaration order, when the class initialises.
 */
public abstract class ColorPalette {

    public static final long primaryColor = ColorKt.Color(4283451742L);
    public static final long secondaryColor;
    public static final long tertiaryColor;

    static {
        // Palette entries without a field are still evaluated but not kept
        ColorKt.Color(4289438906L);
        secondaryColor = ColorKt.Color(4293848815L);
        ColorKt.Color(4287202197L);
        ColorKt.Color(4284964728L);
        tertiaryColor = ColorKt.Color(4279160527L);
        ColorKt.Color(4293870944L);
        ColorKt.Color(4278955951L);
    }
}
