/*
 * Mutable builder over a persistent trie map, limited to MapKey keys and MapValue values. It turns
 * its edits back into an ImmutableMap and reuses the previous result when no edit changed the
 * root.
 */
package collect.immutable;

import holder.MapKey;
import holder.MapValue;

import iterators.MapBuilderBase;
import iterators.PersistentMapBase;
import iterators.TrieNode;

import j$.util.Map$_CC;

import ownership.OwnerToken;

public final class ImmutableMapBuilder extends MapBuilderBase {
    public ImmutableMap immutableMap;

    public ImmutableMapBuilder(PersistentMapBase map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Other key types, null included, are reported as absent, and remove returns null for them
        // in the same way.
        if (!(key instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object obj) {
        if (!(key instanceof MapKey)) {
            return obj;
        }
        return (MapValue) Map$_CC.$default$getOrDefault(this, (MapKey) key, (MapValue) obj);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.remove((MapKey) key);
    }

    @Override
    public final ImmutableMap build() {
        ImmutableMap result;
        TrieNode trieNode = this.root;
        // This must be set before build, as ImmutableMap's builder and mutableCopy do; if it is
        // null, the next line throws.
        ImmutableMap immutableMap = this.immutableMap;
        if (trieNode == immutableMap.root) {
            result = immutableMap;
        } else {
            // A new owner token is set before the snapshot is taken, so later edits through this
            // builder run under a different owner than the one that shaped the returned trie.
            this.owner = new OwnerToken();
            result = new ImmutableMap(this.root, getSize());
        }
        // Kept so that a second build with no edits in between returns the same instance.
        this.immutableMap = result;
        return result;
    }
}
