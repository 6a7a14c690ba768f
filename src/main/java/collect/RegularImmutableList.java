/*
 * An ImmutableList over the first length slots of an array that it keeps by reference without
 * copying; slots past length are ignored.
 */
package collect;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * One shared empty instance, also used by ImmutableList for every empty result.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies the live prefix in one arraycopy; the target must hold at least length slots.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override // collect.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null inside the live prefix throws NullPointerException here instead of being
        // returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
