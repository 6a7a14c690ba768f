package app.ui.theme;

import graphics.ColorEncoder;

/**
 * Colours are kept as the long that ColorEncoder.fromArgb returns. They are fixed once, in
 * declaration order, when the class initialises.
 */
public abstract class ColorPalette {

    public static final long primaryColor = ColorEncoder.fromArgb(4283451742L);
    public static final long secondaryColor;
    public static final long tertiaryColor;

    static {
        // Palette entries without a field are still evaluated but not kept
        ColorEncoder.fromArgb(4289438906L);
        secondaryColor = ColorEncoder.fromArgb(4293848815L);
        ColorEncoder.fromArgb(4287202197L);
        ColorEncoder.fromArgb(4284964728L);
        tertiaryColor = ColorEncoder.fromArgb(4279160527L);
        ColorEncoder.fromArgb(4293870944L);
        ColorEncoder.fromArgb(4278955951L);
    }
}
