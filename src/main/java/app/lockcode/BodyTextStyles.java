/*
 * Builds two shared style values once at class load, pairing a fixed integer with a
 * ButtonLabelContent constant and false; the two differ only in their integer and content.
 */
package app.lockcode;

public abstract class BodyTextStyles {
    public static final m0.b_2 turquoiseButtonStyle;
    public static final m0.b_2 textButtonStyle;

    static {
        ButtonLabelContent turquoiseButtonContent = ButtonLabelContent.turquoiseButtonContent;
        turquoiseButtonStyle = new m0.b_2(2035796453, turquoiseButtonContent, false);
        ButtonLabelContent textButtonContent = ButtonLabelContent.textButtonContent;
        textButtonStyle = new m0.b_2(797681796, textButtonContent, false);
    }
}
