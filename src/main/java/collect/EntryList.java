/*
 * Exposes an ImmutableMapEntrySet's interleaved key/value array as a list of Map entries without
 * copying the array.
 */
package collect;

import com.google.common.base.Preconditions;

import java.util.Objects;

import java.util.AbstractMap;

public final class EntryList extends ImmutableList {
    public final ImmutableMapEntrySet map;

    public EntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        super();
        this.map = immutableMapEntrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableMapEntrySet immutableMapEntrySet = this.map;
        Preconditions.checkElementIndex(i, immutableMapEntrySet.size);
        // Pair i sits at slots 2i and 2i+1, so for i = 1 that is entries[2] and entries[3]. A new
        // SimpleImmutableEntry is built on every call, and a null in either slot throws
        // NullPointerException.
        int i2 = i * 2;
        Object obj = immutableMapEntrySet.entries[i2];
        Objects.requireNonNull(obj);
        Object obj2 = immutableMapEntrySet.entries[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.map.size;
    }
}
