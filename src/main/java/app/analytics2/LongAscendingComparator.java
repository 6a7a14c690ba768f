/*
 * Orders boxed Long values ascending through one shared INSTANCE, comparing primitives rather than
 * subtracting, so extreme values cannot overflow; a null or non-Long argument throws.
 */
package app.analytics2;

import java.util.Comparator;

public final class LongAscendingComparator implements Comparator {
    public static final LongAscendingComparator INSTANCE = new LongAscendingComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        long longValue = ((Long) obj).longValue();
        long longValue2 = ((Long) obj2).longValue();
        return longValue < longValue2 ? -1 : longValue == longValue2 ? 0 : 1;
    }
}
