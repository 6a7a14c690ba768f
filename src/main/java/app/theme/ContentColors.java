package app.theme;

import app.analytics.AnalyticsParams;

import kotlin.ULong;

import app.draw.DrawScopeUtils;

import app.color.Color2;

import app.text.StringBuilderUtils;

public final class ContentColors {
    public final long iconOne;
    public final long iconTwo;
    public final long textOne;
    public final long textOnDarkOne;
    public final long textOnDarkTwo;
    public final long textThree;
    public final long textTwo;

    /**
     * The constructor takes the five text colors first and then the two icon colors, which differs
     * from the field order. Every argument is a long, so a misordered call still compiles.
     */
    public ContentColors(long textOne, long textTwo, long textThree, long textOnDarkOne, long textOnDarkTwo, long iconOne, long iconTwo) {
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textOnDarkOne = textOnDarkOne;
        this.textOnDarkTwo = textOnDarkTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }

    /**
     * All seven colors must match under Color2.isEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentColors)) {
            return false;
        }
        ContentColors contentColors = (ContentColors) other;
        if (!Color2.isEqual(this.textOne, contentColors.textOne)) {
            return false;
        }
        if (!Color2.isEqual(this.textTwo, contentColors.textTwo)) {
            return false;
        }
        if (!Color2.isEqual(this.textThree, contentColors.textThree)) {
            return false;
        }
        if (!Color2.isEqual(this.textOnDarkOne, contentColors.textOnDarkOne)) {
            return false;
        }
        if (!Color2.isEqual(this.textOnDarkTwo, contentColors.textOnDarkTwo)) {
            return false;
        }
        if (!Color2.isEqual(this.iconOne, contentColors.iconOne)) {
            return false;
        }
        if (!Color2.isEqual(this.iconTwo, contentColors.iconTwo)) {
            return false;
        }
        return true;
    }

    /**
     * The colors are folded in a fixed order, starting with textOne times 31. iconTwo is added
     * last without being folded, so reordering the fields changes every hash.
     */
    @Override
    public final int hashCode() {
        int hashSeed = Color2.hashSeed;
        return ULong.a(this.iconTwo) + StringBuilderUtils.combineHash(StringBuilderUtils.combineHash(StringBuilderUtils.combineHash(StringBuilderUtils.combineHash(StringBuilderUtils.combineHash(ULong.a(this.textOne) * 31, 31, this.textTwo), 31, this.textThree), 31, this.textOnDarkOne), 31, this.textOnDarkTwo), 31, this.iconOne);
    }

    /**
     * The text is built in three pieces. Each append call ends with the next field's label, and
     * the following call supplies that field's value.
     */
    @Override
    public final String toString() {
        String colorString = Color2.toColorString(this.textOne);
        String colorString2 = Color2.toColorString(this.textTwo);
        String colorString3 = Color2.toColorString(this.textThree);
        String colorString4 = Color2.toColorString(this.textOnDarkOne);
        String colorString5 = Color2.toColorString(this.textOnDarkTwo);
        String colorString6 = Color2.toColorString(this.iconOne);
        String colorString7 = Color2.toColorString(this.iconTwo);
        StringBuilder startBuilder = AnalyticsParams.startBuilder("AcmeContentColors(textOne=", colorString, ", textTwo=", colorString2, ", textThree=");
        DrawScopeUtils.append(startBuilder, colorString3, ", textOnDarkOne=", colorString4, ", textOnDarkTwo=");
        DrawScopeUtils.append(startBuilder, colorString5, ", iconOne=", colorString6, ", iconTwo=");
        return StringBuilderUtils.finish(startBuilder, colorString7, ")");
    }
}
