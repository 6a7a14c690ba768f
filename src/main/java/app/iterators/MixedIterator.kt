package app.iterators

class MixedIterator : MutableIterator<Any?> {
    /** Wrapped iterator: a [CollectorIterator] in mode 0, an array iterator in mode 1. */
    val source: Any
    val mode: Int

    /** Constructor 1: wraps an `Array<Any?>` as array mode */
    constructor(array: Array<Any?>) {
        mode = 1
        source = array.iterator()
    }

    /** Constructor 2: wraps a `CollectorScope` in entry mode */
    constructor(scope: CollectorScope) {
        mode = 0
        val slots: Array<CollectorSlot?> = arrayOfNulls<CollectorSlot>(8)
        // Each of the eight slots holds this iterator before source is assigned.
        for (i in 0..7) {
            slots[i] = SlotItem(this)
        }
        source = CollectorIterator(scope, slots)
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> (source as CollectorIterator).hasMore
        else -> (source as Iterator<*>).hasNext()
    }

    override fun next(): Any? = when (mode) {
        // Entry mode casts each element to Map.Entry, so any other value fails with
        // ClassCastException.
        0 -> (source as CollectorIterator).next() as Map.Entry<*, *>
        else -> (source as Iterator<*>).next()
    }

    /**
     * Only entry mode supports removal; array mode always throws.
     */
    override fun remove(): Unit = when (mode) {
        0 -> (source as CollectorIterator).remove()
        else -> throw UnsupportedOperationException()
    }
}
