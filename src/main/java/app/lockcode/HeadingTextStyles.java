/*
 * Builds two shared values at class load, each from a fixed integer, a LockScreenBody content
 * constant and false; SpacedIndicator draws its progress bar with secondaryStyle.
 */
package app.lockcode;

public abstract class HeadingTextStyles {
    public static final m0.b_2 bodyStyle;
    public static final m0.b_2 secondaryStyle;

    static {
        LockScreenBody bodyContent = LockScreenBody.bodyContent;
        bodyStyle = new m0.b_2(332341430, bodyContent, false);
        LockScreenBody secondaryContent = LockScreenBody.secondaryContent;
        secondaryStyle = new m0.b_2(510650400, secondaryContent, false);
    }
}
