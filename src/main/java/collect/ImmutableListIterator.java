/*
 * Walks an ImmutableList by index in both directions, reading each element through the list's get.
 * The cursor sits between elements: next reads at index and then advances, previous steps back and
 * then reads. The size is captured once, at construction.
 */
package collect;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.base.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    /**
     * The start index must lie in 0..size inclusive, or checkPositionIndex throws
     * IndexOutOfBoundsException.
     */
    public ImmutableListIterator(ImmutableList immutableList, int i) {
        int size = immutableList.size();
        Preconditions.checkPositionIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = immutableList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.index++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The index is decremented before reading so previous returns the element that next just
        // returned. At size 3 with index 3, previous reads get(2) and leaves index at 2, and
        // nextIndex then reports 2.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
