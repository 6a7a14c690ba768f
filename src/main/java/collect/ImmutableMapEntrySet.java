/*
 * Presents an ImmutableMap's entries as a set backed by an interleaved key/value array and a pair
 * count. Membership is checked against the map itself. Iteration and copying go through an
 * EntryList that is built on first use and cached in the inherited asList field.
 */
package collect;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int size;
    public final transient ImmutableMap map;

    public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry counts only when its value is non-null and equals map.get(key), so an entry
        // whose value is null is never contained.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] objArr) {
        // The list is built on first use by either iterator() or copyIntoArray and is then shared
        // by both.
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = createEntryList();
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(objArr);
    }

    @Override // collect.ImmutableCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = createEntryList();
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public final ImmutableList createEntryList() {
        return new EntryList(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }
}
