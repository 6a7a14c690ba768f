package app.text

/**
 * Walks the boundaries of a text: each call takes an offset and gives the boundary found from it,
 * or -1 when there is none.
 */
interface TextBoundaryIterator {
    fun following(offset: Int): Int
    fun preceding(offset: Int): Int
    fun precedingIfNotFirst(offset: Int): Int
    fun followingIfNotLast(offset: Int): Int
}
