/*
 * Presents an ImmutableMap's keys as a set. Membership and size come from the map, while iteration
 * and copying read an AlternatingElementList over the keys.
 */
package collect;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient AlternatingElementList list;
    public final transient ImmutableMap map;

    public ImmutableMapKeySet(ImmutableMap immutableMap, AlternatingElementList alternatingElementList) {
        this.map = immutableMap;
        this.list = alternatingElementList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override // collect.ImmutableCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
