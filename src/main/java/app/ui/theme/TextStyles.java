package app.ui.theme;

import font.FontWeight;
import font.StyleGroup;
import font.TextStyleItem;

import app.util4.ComposeUtils;

import lists.ListHelpers;

public abstract class TextStyles {
    public static final StyleGroup titleStyle = new StyleGroup(ListHelpers.asList(
            new TextStyleItem[] {ComposeUtils.createCursor(2131296273, null, 0, 14)}));

    /**
     * The body style holds two entries that differ in resource and weight. The title style holds
     * one entry with a null weight.
     */
    public static final StyleGroup bodyStyle = new StyleGroup(ListHelpers.asList(new TextStyleItem[] {
            ComposeUtils.createCursor(2131296264, FontWeight.standard, 0, 12),
            ComposeUtils.createCursor(2131296259, FontWeight.alternate, 0, 12)}));
}
