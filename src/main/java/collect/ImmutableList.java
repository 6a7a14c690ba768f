/*
 * Base for the read-only random-access lists in this package: subclasses supply get and size, and
 * search, equality, hashing, copying and iteration all walk indices through get. Every mutator
 * throws UnsupportedOperationException. Empty results reuse the shared RegularImmutableList.EMPTY
 * and a shared empty iterator instead of allocating.
 */
package collect;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * listIterator returns this for every empty list. Its size is 0, so next and previous always
     * throw and its cursor never moves, which lets one instance serve all callers.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR;

    static {
        EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);
    }

    /**
     * Wraps the first i slots of objArr without copying, so the caller must not change that array
     * afterwards. An i of 0 returns the shared EMPTY whatever objArr holds.
     */
    public static RegularImmutableList asImmutableList(int i, Object[] objArr) {
        if (i == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(objArr, i);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // collect.ImmutableCollection
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // With a RandomAccess peer the lists are compared by index; otherwise both iterators are
        // walked in step. Sizes already match at this point, so a false result means some pair of
        // elements differed.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!com.google.common.base.Objects.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
        } while (it2.hasNext() && com.google.common.base.Objects.equal(it.next(), it2.next()));
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // ~~ leaves the value unchanged, so this is h = 31*h + element hash, starting from 1
            // and wrapping on overflow. A single element with hash 5 gives 31 + 5 = 36.
            i = ~~(get(i2).hashCode() + (i * 31));
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // A null argument returns -1 without calling get; otherwise the first index whose element
        // equals obj wins.
        int i = -1;
        if (obj != null) {
            int size = size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    break;
                } else if (obj.equals(get(i2))) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
        }
        return i;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        Preconditions.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        // Requires 0 <= i <= i2 <= size. The full range returns this list and an empty range the
        // shared EMPTY. Anything else is a view that shares storage: subList(2, 5) on ten elements
        // is a three-element ImmutableSubList at offset 2.
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }
}
