/*
 * Holds one element; contains, hashCode and iteration all read that single field, and
 * copyIntoArray writes it to slot 0.
 */
package collect;

import java.util.Iterator;

/**
 * A set of exactly one non-null element.
 */
public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument gives false by the equals contract; element itself must not be null, or
        // this throws.
        return this.element.equals(obj);
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] objArr) {
        objArr[0] = this.element;
        return 1;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Matches the sum-of-hashes rule for a set of one element.
        return this.element.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 1;
    }
}
