package ui.theme;

import colors.ColorEncoder;

public abstract class ColorPalette {
    /**
     * Every palette value is encoded once, at class initialisation. cream and creamVariant hold
     * the same value.
     */
    public static final long darkSlate = ColorEncoder.encode(4283451742L);
    public static final long slateGray = ColorEncoder.encode(4284964728L);
    public static final long lightSlate = ColorEncoder.encode(4289438906L);
    public static final long paleGray = ColorEncoder.encode(4293848815L);
    public static final long lightGray = ColorEncoder.encode(4293454056L);
    public static final long red = ColorEncoder.encode(4294901760L);
    public static final long amber = ColorEncoder.encode(4294618651L);
    public static final long cream = ColorEncoder.encode(4294899430L);
    public static final long creamVariant = ColorEncoder.encode(4294899430L);
    public static final long orange = ColorEncoder.encode(4293962274L);
    public static final long coral = ColorEncoder.encode(4293870944L);
    public static final long offWhite = ColorEncoder.encode(4294638330L);
    public static final long violet = ColorEncoder.encode(4286137069L);
    public static final long lavender = ColorEncoder.encode(4293978877L);
    public static final long deepPurple = ColorEncoder.encode(4283772582L);
    public static final long teal;
    public static final long mutedLilac;

    static {
        ColorEncoder.encode(4285063906L);
        // teal and mutedLilac are assigned in the static block rather than at their declarations.
        // Either way they are final after initialisation.
        teal = ColorEncoder.encode(4279160527L);
        mutedLilac = ColorEncoder.encode(4289504699L);
        ColorEncoder.encode(4286757885L);
    }
}
