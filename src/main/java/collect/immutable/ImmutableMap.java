/*
 * Persistent map over a TrieNode root that also serves as a CompositionLocalMap. Lookups accept
 * only MapKey keys and MapValue values and report anything else as absent instead of casting it.
 * The Map default methods are routed to Map$_CC. mutableCopy and builder both return an
 * ImmutableMapBuilder linked back to this instance, and its build returns this same map when
 * nothing changed.
 */
package collect.immutable;

import app.holder.CompositionLocalMap;
import holder.MapKey;
import holder.MapValue;

import iterators.MapBuilderBase;
import iterators.PersistentMapBase;
import iterators.TrieNode;

import j$.util.Map;
import j$.util.Map$_CC;

import persistent.MapBuilder;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ImmutableMap extends PersistentMapBase implements CompositionLocalMap, Map {
    /**
     * Shared empty instance with an empty trie root and size 0.
     */
    public static final ImmutableMap EMPTY = new ImmutableMap(TrieNode.EMPTY_NODE, 0);

    public ImmutableMap(TrieNode node, int size) {
        super(node, size);
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        // Like the other default-method overrides below, this delegates to Map$_CC with this map
        // as the receiver.
        return Map$_CC.$default$compute(this, obj, biFunction);
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, obj, biFunction);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys of any other type, null included, cannot be in the trie, so the answer is false
        // without a cast.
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
    public final MapBuilderBase mutableCopy() {
        ImmutableMapBuilder builder = new ImmutableMapBuilder(this);
        // Linking the builder to this map lets build return this very instance when the trie root
        // is unchanged.
        builder.immutableMap = this;
        return builder;
    }

    @Override
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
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
        // Non-MapKey keys get the caller's default directly. MapKey lookups go through the default
        // getOrDefault, and the default is cast to MapValue, so a non-null default of another type
        // throws ClassCastException.
        return (MapValue) Map$_CC.$default$getOrDefault(this, (MapKey) key, (MapValue) obj);
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, obj, obj2, biFunction);
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        return Map$_CC.$default$putIfAbsent(this, obj, obj2);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        return Map$_CC.$default$remove(this, obj, obj2);
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        return Map$_CC.$default$replace(this, obj, obj2);
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        return Map$_CC.$default$replace(this, obj, obj2, obj3);
    }

    @Override
    public final MapBuilder builder() {
        ImmutableMapBuilder builder = new ImmutableMapBuilder(this);
        // Same as mutableCopy, returned as a MapBuilder.
        builder.immutableMap = this;
        return builder;
    }
}
