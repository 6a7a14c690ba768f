/*
 * Holds a set built by ImmutableSet.fromArray: elements keeps iteration order and backs copying
 * and listing, while table serves contains by linear probing. Only the first size slots of
 * elements are read. Iteration goes through a list view made once and kept in asList.
 */
package collect;

import java.util.Iterator;

/**
 * Elements in insertion order, plus an open-addressed hash table (length mask + 1) for contains.
 * hashCode is the sum of the element hashes, worked out by ImmutableSet.fromArray.
 */
public final class RegularImmutableSet extends ImmutableSet {
    /**
     * The empty set has a zero-length table, which contains checks first, so it never probes.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(new Object[0], 0, new Object[0], 0, 0);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        // Returning early also keeps a zero-length table from being masked and indexed, which
        // would throw.
        if (obj == null || this.table.length == 0) {
            return false;
        }
        // Probes the same slots that fromArray filled; an empty slot ends the search.
        int probe = Integer.rotateLeft(obj.hashCode() * -862048943, 15) * 461845907;
        while (true) {
            // Masking wraps the probe into the table: with mask 7, a probe of 14 reads slot 6,
            // then 7, then 0.
            Object candidate = this.table[probe & this.mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            probe++;
        }
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] objArr) {
        // objArr needs room for size elements, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override // collect.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.hashCode;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Builds the list view on first iteration only; later calls reuse the cached asList.
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = ImmutableList.asImmutableList(this.size, this.elements);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }
}
