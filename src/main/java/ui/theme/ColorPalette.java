/*
 * Compose color constants, each built from an ARGB value held in a long, for use by the app's
 * theme. Static initialisers run in textual order, so teal and mutedLilac are set in the static
 * block before the two swatch fields below it.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long darkSlate = ColorKt.Color(4283451742L);
    public static final long slateGray = ColorKt.Color(4284964728L);
    public static final long lightSlate = ColorKt.Color(4289438906L);
    public static final long paleGray = ColorKt.Color(4293848815L);
    public static final long lightGray = ColorKt.Color(4293454056L);
    public static final long red = ColorKt.Color(4294901760L);
    public static final long amber = ColorKt.Color(4294618651L);
    public static final long cream = ColorKt.Color(4294899430L);
    public static final long creamVariant = ColorKt.Color(4294899430L);
    public static final long orange = ColorKt.Color(4293962274L);
    public static final long coral = ColorKt.Color(4293870944L);
    public static final long offWhite = ColorKt.Color(4294638330L);
    public static final long violet = ColorKt.Color(4286137069L);
    public static final long lavender = ColorKt.Color(4293978877L);
    public static final long deepPurple = ColorKt.Color(4283772582L);
    /**
     * Left uninitialised here and given values in the static block, since a final static field
     * must be assigned exactly once.
     */
    public static final long teal;
    public static final long mutedLilac;

    static {
        ColorKt.Color(4285063906L);
        // Assigned in the block, so any reference to these two fields goes through class
        // initialisation first.
        teal = ColorKt.Color(4279160527L);
        mutedLilac = ColorKt.Color(4289504699L);
        ColorKt.Color(4286757885L);
    }

    // Placeholders: a light background (background_light) and a readable green for text buttons.
    public static final long swatch1 = ColorKt.Color(0xFFF5F5F5L);
    public static final long swatch13 = ColorKt.Color(0xFF0B6E4FL);
}
