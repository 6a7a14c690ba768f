/*
 * Gives the read-only collections a shared base whose mutators are final and always throw, so no
 * subclass can make them change. Subclasses without a backing array keep internalArray's null and
 * the iterator-based copyIntoArray; RegularImmutableSet overrides both with its elements array.
 */
package collect;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of the read-only collections: every mutator throws UnsupportedOperationException.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    /**
     * Null means no backing array; such a subclass leaves internalArrayStart and internalArrayEnd
     * throwing.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements to the front of objArr and returns how many were written.
     */
    public int copyIntoArray(Object[] objArr) {
        // objArr must have room for size() elements from index 0, else
        // ArrayIndexOutOfBoundsException.
        int i = 0;
        for (Object obj : this) {
            objArr[i++] = obj;
        }
        return i;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
