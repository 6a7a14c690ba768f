/*
 * Groups attribute id constants into five public arrays, one per styled element kind.
 */
package app.attrs;

public abstract class StyleableAttrs {

    /**
     * Each array is in ascending order, and an entry's index is its position in the array, so
     * inserting an id shifts the index of every entry after it. The first id here also appears in
     * drawableAttrs.
     */
    public static final int[] iconAttrs = new int[]{
            16843173,
            16844052
    };
    public static final int[] textAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969181,
            2130969191,
            2130969192,
            2130969193,
            2130969993,
    };
    public static final int[] shapeAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
    };
    public static final int[] chipAttrs = new int[]{
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
    };
    public static final int[] drawableAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130968626,
            2130969309,
    };

}
