/*
 * A view of a contiguous range of a parent ImmutableList: indices are shifted by offset and
 * bounded by length, and nothing is copied. It reports its backing range as the parent's internal
 * array with start and end moved by the offset. Nested views are flattened by asking the parent
 * for the combined range.
 */
package collect;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        super();
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override // collect.ImmutableCollection
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayEnd() {
        // With a parent starting at 0, offset 2 and length 3 give the half-open range [2, 5) of
        // the parent's array.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override // collect.ImmutableList, collect.ImmutableCollection, java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override // collect.ImmutableList, java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // collect.ImmutableList, java.util.List
    public final ImmutableList subList(int i, int i2) {
        // Bounds are checked against this view and then shifted into the parent. subList(1, 3) on
        // a view at offset 2 becomes parent.subList(3, 5), so views never stack.
        Preconditions.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.parent;
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
