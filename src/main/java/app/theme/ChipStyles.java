package app.theme;

import d1.z_2;

import app.font.StyleGroup;
import app.font.TextStyleItem;

import app.util4.ComposeUtils;

import app.collections.CollectionUtils;

/**
 * Both style groups are built once at class load, and the getters return those same instances on
 * every call.
 */
public abstract class ChipStyles {
    public static final StyleGroup primaryStyles;
    public static final StyleGroup secondaryStyles;

    static {
        // Each primary weight is used twice, once with 0 and then with 1 as the third argument.
        // Both entries of a pair share one resource id and a last argument of 8.
        z_2 fontWeight = z_2.G;
        TextStyleItem createCursor = ComposeUtils.createCursor(2131296276, fontWeight, 0, 8);
        TextStyleItem createCursor2 = ComposeUtils.createCursor(2131296276, fontWeight, 1, 8);
        z_2 fontWeight2 = z_2.H;
        TextStyleItem createCursor3 = ComposeUtils.createCursor(2131296275, fontWeight2, 0, 8);
        TextStyleItem createCursor4 = ComposeUtils.createCursor(2131296275, fontWeight2, 1, 8);
        z_2 fontWeight3 = z_2.I;
        TextStyleItem createCursor5 = ComposeUtils.createCursor(2131296277, fontWeight3, 0, 8);
        TextStyleItem createCursor6 = ComposeUtils.createCursor(2131296277, fontWeight3, 1, 8);
        z_2 fontWeight4 = z_2.J;
        TextStyleItem createCursor7 = ComposeUtils.createCursor(2131296272, fontWeight4, 0, 8);
        TextStyleItem createCursor8 = ComposeUtils.createCursor(2131296272, fontWeight4, 1, 8);
        z_2 fontWeight5 = z_2.F;
        primaryStyles = new StyleGroup(CollectionUtils.listOf(new TextStyleItem[]{createCursor, createCursor2, createCursor3, createCursor4, createCursor5, createCursor6, createCursor7, createCursor8, ComposeUtils.createCursor(2131296274, fontWeight5, 0, 8), ComposeUtils.createCursor(2131296274, fontWeight5, 1, 8)}));
        z_2 fontWeight6 = z_2.K;
        // Secondary entries pair the same way, but every entry has its own resource id. The 0
        // entry takes a larger last argument than its 1 partner.
        TextStyleItem createCursor9 = ComposeUtils.createCursor(2131296257, fontWeight6, 0, 12);
        TextStyleItem createCursor10 = ComposeUtils.createCursor(2131296258, fontWeight6, 1, 8);
        TextStyleItem createCursor11 = ComposeUtils.createCursor(2131296259, fontWeight4, 0, 12);
        TextStyleItem createCursor12 = ComposeUtils.createCursor(2131296260, fontWeight4, 1, 8);
        // This pair passes null instead of a font weight.
        TextStyleItem createCursor13 = ComposeUtils.createCursor(2131296264, null, 0, 14);
        TextStyleItem createCursor14 = ComposeUtils.createCursor(2131296261, null, 1, 10);
        TextStyleItem createCursor15 = ComposeUtils.createCursor(2131296262, fontWeight5, 0, 12);
        TextStyleItem createCursor16 = ComposeUtils.createCursor(2131296263, fontWeight5, 1, 8);
        z_2 fontWeight7 = z_2.E;
        secondaryStyles = new StyleGroup(CollectionUtils.listOf(new TextStyleItem[]{createCursor9, createCursor10, createCursor11, createCursor12, createCursor13, createCursor14, createCursor15, createCursor16, ComposeUtils.createCursor(2131296265, fontWeight7, 0, 12), ComposeUtils.createCursor(2131296266, fontWeight7, 1, 8)}));
    }

    public static StyleGroup getSecondaryStyles() {
        return secondaryStyles;
    }

    public static StyleGroup getPrimaryStyles() {
        return primaryStyles;
    }
}
