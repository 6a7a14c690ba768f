/*
 * Base for the read-only sets here, plus the factory that turns an array into one. fromArray
 * rejects nulls and drops duplicates while filling an open-addressed table with linear probing. It
 * then returns the empty set, a singleton, or a RegularImmutableSet holding the compacted
 * elements, the table, its mask, the count and the hash-code sum. equals can reject two
 * RegularImmutableSets early when their hash codes differ.
 */
package collect;

import java.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int ZERO;
    public transient ImmutableList asList;

    static {
        ZERO = 0;
    }

    public static int tableSize(int i) {
        // Returns the smallest power of two whose 0.7 share is at least max: 5 gives 8 (5.6 >= 5)
        // but 6 gives 16. Inputs from 751619276 up are pinned at 1073741824, and inputs of
        // 1073741824 or more throw.
        int max = Math.max(i, 2);
        boolean z = true;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (highestOneBit * 0.7d < max) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max >= 1073741824) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    public static ImmutableSet fromArray(int i, Object... objArr) {
        if (i != 0) {
            if (i == 1) {
                Object obj = objArr[0];
                Objects.requireNonNull(obj);
                return new SingletonImmutableSet(obj);
            }
            int tableSize = tableSize(i);
            Object[] objArr2 = new Object[tableSize];
            int i2 = tableSize - 1;
            int i3 = 0;
            int i4 = 0;
            // Each new element is compacted to objArr[i4], stored in its hash slot and added to
            // the hash-code sum. An element equal to one already stored is dropped, and a null
            // throws with its index.
            for (int i5 = 0; i5 < i; i5++) {
                Object obj2 = objArr[i5];
                if (obj2 == null) {
                    throw new NullPointerException("at index " + i5);
                }
                int hashCode = obj2.hashCode();
                int probe = Integer.rotateLeft(hashCode * -862048943, 15) * 461845907;
                while (true) {
                    int i6 = probe & i2;
                    Object obj3 = objArr2[i6];
                    if (obj3 == null) {
                        objArr[i4] = obj2;
                        objArr2[i6] = obj2;
                        i3 += hashCode;
                        i4++;
                        break;
                    } else if (obj3.equals(obj2)) {
                        break;
                    } else {
                        probe++;
                    }
                }
            }
            // The caller's array is rewritten in place: unique elements move to the front and the
            // rest are nulled. For [a, b, a] the table size is 8, i4 ends at 2, and slot 2 becomes
            // null.
            Arrays.fill(objArr, i4, i, null);
            if (i4 == 1) {
                Object obj4 = objArr[0];
                Objects.requireNonNull(obj4);
                return new SingletonImmutableSet(obj4);
            } else if (tableSize(i4) < tableSize / 2) {
                return fromArray(i4, objArr);
            } else {
                // The element array is trimmed only when it is under three quarters full. [a, b,
                // a] keeps its length-3 array with a trailing null, since 2 is not below 1 + 0.
                if (i4 < (objArr.length >> 1) + (objArr.length >> 2)) {
                    objArr = Arrays.copyOf(objArr, i4);
                }
                return new RegularImmutableSet(objArr, i3, objArr2, i2, i4);
            }
        }
        return RegularImmutableSet.EMPTY;
    }

    public static ImmutableSet ofSixOrMore(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object... objArr) {
        // Caps the extra count so that adding 6 still fits in an int: 2147483641 + 6 is
        // Integer.MAX_VALUE.
        if (objArr.length > 2147483641) {
            throw new IllegalArgumentException("the total number of elements must fit in an int");
        }
        Object[] objArr2 = new Object[objArr.length + 6];
        objArr2[0] = obj;
        objArr2[1] = obj2;
        objArr2[2] = obj3;
        objArr2[3] = obj4;
        objArr2[4] = obj5;
        objArr2[5] = obj6;
        System.arraycopy(objArr, 0, objArr2, 6, objArr.length);
        return fromArray(6 + objArr.length, objArr2);
    }

    @Override // java.util.Collection, java.util.Set
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableSet) {
            ImmutableSet immutableSet = (ImmutableSet) this;
            if (immutableSet instanceof RegularImmutableSet) {
                ImmutableSet immutableSet2 = (ImmutableSet) obj;
                if ((immutableSet2 instanceof RegularImmutableSet) && immutableSet.hashCode() != immutableSet2.hashCode()) {
                    return false;
                }
            }
        }
        if (this != obj) {
            if (!(obj instanceof Set)) {
                return false;
            }
            Set set = (Set) obj;
            try {
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // ~(~x) is x, so this is the wrapping sum of element hash codes, with null counting as
            // 0.
            i = ~(~((next != null ? next.hashCode() : 0) + i));
        }
        return i;
    }
}
