/*
 * Groups fixed int arrays of attribute ids by widget kind: card, chip, button, divider and
 * toolbar, with one public static array per kind.
 */
package app.ui.attrs;

public abstract class StyleableIds {

    /**
     * Within each array the ids are in ascending numeric order. Some ids occur in more than one
     * array; 16842960 appears here and in toolbarAttrIds.
     */
    public static final int[] cardAttrIds = {
            16842960,
            2130969025,
            2130969097,
            2130969108,
            2130969320,
            2130969636,
            2130969637,
            2130969638,
            2130969639,
            2130969640,
            2130969677
    };

    public static final int[] chipAttrIds = {
            16842755,
            16843245,
            2130968640,
            2130969585
    };

    public static final int[] buttonAttrIds = {
            16844014,
            2130968578,
            2130969514,
            2130970003
    };

    public static final int[] dividerAttrIds = {
            2130969764
    };

    public static final int[] toolbarAttrIds = {
            16842753,
            16842960,
            2130969683
    };
}
