/*
 * Presents every second element of a shared array as a read-only list: get(i) reads table[2*i +
 * offset], so offset 0 exposes the even slots and offset 1 the odd slots. Example: table [k0, v0,
 * k1, v1] with offset 0 and length 2 gives [k0, k1].
 */
package collect;

import java.util.Objects;

import com.google.common.base.Preconditions;

public final class AlternatingElementList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final transient Object[] table;

    public AlternatingElementList(Object[] objArr, int i, int i2) {
        this.table = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.table[(i * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
