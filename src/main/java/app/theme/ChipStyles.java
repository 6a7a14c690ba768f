/*
 * Builds two Compose font families once, when the class is first loaded, from bundled font
 * resources, and exposes them through static getters. Each family is a list of ten Font entries
 * made by ThemeStyles.font from a resource id, a weight or null, and a 0 or 1 flag, written in
 * pairs per weight. Because the getters return the static fields, every caller gets the same
 * FontFamily instance.
 */
package app.theme;


import com.gardato.pro.R;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;

public abstract class ChipStyles {
    public static final FontFamily primaryStyles;
    public static final FontFamily secondaryStyles;

    static {
        // Each primary weight is used twice, once with 0 and then with 1 as the third argument.
        // Both entries of a pair share one resource id.
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        Font createCursor = ThemeStyles.font(R.font.primary_regular, fontWeight, 0);
        Font createCursor2 = ThemeStyles.font(R.font.primary_regular, fontWeight, 1);
        FontWeight fontWeight2 = FontWeight.Companion.getMedium();
        Font createCursor3 = ThemeStyles.font(R.font.primary_medium, fontWeight2, 0);
        Font createCursor4 = ThemeStyles.font(R.font.primary_medium, fontWeight2, 1);
        FontWeight fontWeight3 = FontWeight.Companion.getSemiBold();
        Font createCursor5 = ThemeStyles.font(R.font.primary_semibold, fontWeight3, 0);
        Font createCursor6 = ThemeStyles.font(R.font.primary_semibold, fontWeight3, 1);
        FontWeight fontWeight4 = FontWeight.Companion.getBold();
        Font createCursor7 = ThemeStyles.font(R.font.primary_bold, fontWeight4, 0);
        Font createCursor8 = ThemeStyles.font(R.font.primary_bold, fontWeight4, 1);
        FontWeight fontWeight5 = FontWeight.Companion.getLight();
        // The primary list runs Normal, Medium, SemiBold, Bold, then Light, with the 0 entry
        // before the 1 entry in each pair. The Light pair is created inline here, not held in
        // locals.
        primaryStyles = FontFamilyKt.FontFamily(CollectionsKt.listOf(new Font[]{createCursor, createCursor2, createCursor3, createCursor4, createCursor5, createCursor6, createCursor7, createCursor8, ThemeStyles.font(R.font.primary_light, fontWeight5, 0), ThemeStyles.font(R.font.primary_light, fontWeight5, 1)}));
        FontWeight fontWeight6 = FontWeight.Companion.getExtraBold();
        // Secondary entries pair the same way, but every entry has its own resource id.
        Font createCursor9 = ThemeStyles.font(R.font.secondary_black, fontWeight6, 0);
        Font createCursor10 = ThemeStyles.font(R.font.secondary_black_italic, fontWeight6, 1);
        // fontWeight4 (Bold) and fontWeight5 (Light) are the locals from the primary section,
        // reused here. Changing those locals changes entries in both families.
        Font createCursor11 = ThemeStyles.font(R.font.secondary_bold, fontWeight4, 0);
        Font createCursor12 = ThemeStyles.font(R.font.secondary_bold_italic, fontWeight4, 1);
        // The regular pair passes null as the weight instead of a FontWeight. How a null weight is
        // handled is decided inside ThemeStyles.font.
        Font createCursor13 = ThemeStyles.font(R.font.secondary_regular, null, 0);
        Font createCursor14 = ThemeStyles.font(R.font.secondary_italic, null, 1);
        Font createCursor15 = ThemeStyles.font(R.font.secondary_light, fontWeight5, 0);
        Font createCursor16 = ThemeStyles.font(R.font.secondary_light_italic, fontWeight5, 1);
        FontWeight fontWeight7 = FontWeight.Companion.getExtraLight();
        // The secondary list runs ExtraBold, Bold, null weight, Light, then ExtraLight, again with
        // each pair's 0 entry first.
        secondaryStyles = FontFamilyKt.FontFamily(CollectionsKt.listOf(new Font[]{createCursor9, createCursor10, createCursor11, createCursor12, createCursor13, createCursor14, createCursor15, createCursor16, ThemeStyles.font(R.font.secondary_thin, fontWeight7, 0), ThemeStyles.font(R.font.secondary_thin_italic, fontWeight7, 1)}));
    }

    /**
     * The getters do no work of their own. Reading either one first triggers the static block,
     * which builds both families.
     */
    public static FontFamily getSecondaryStyles() {
        return secondaryStyles;
    }

    public static FontFamily getPrimaryStyles() {
        return primaryStyles;
    }
}
