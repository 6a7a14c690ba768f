/*
 * Yields one element exactly once: the first next returns it and sets done, and every later next
 * throws NoSuchElementException.
 */
package collect;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    /**
     * Starts false by default, so hasNext stays true until next runs.
     */
    public boolean done;
    public final Object element;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.done;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
