/*
 * Holds one shared value built at class load from a fixed integer, LockScreenBody.tertiaryContent
 * and false.
 */
package app.lockcode;

public abstract class CaptionTextStyles {
    public static final m0.b_2 tertiaryStyle;

    static {
        LockScreenBody tertiaryContent = LockScreenBody.tertiaryContent;
        tertiaryStyle = new m0.b_2(1070649920, tertiaryContent, false);
    }
}
