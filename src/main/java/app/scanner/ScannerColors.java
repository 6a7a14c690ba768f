package app.scanner;

/**
 * Ids stay in ascending order; each id's position in the array is its attribute index.
 */
public abstract class ScannerColors {
    // Styleable attribute resource ids
    public static final int[] colorIds = {2130969729, 2130970048};
}
