package measurement2

import androidx.compose.foundation.lazy.layout.c_2

/** Draw modifier node bound to a lazy layout item [animator]. */
class DisappearingItemsNode : q0.n_2(), P0.q_2 {

    @JvmField
    var animator: c_2? = null

    override fun o0() {
        // Only checks that an animator is set.
        animator!!.javaClass
    }

    override fun p0() {
        animator!!.c()
    }

    /** Fails while the animator still holds items; otherwise draws the content. */
    override fun h(scope: P0.K_2) {
        val items = animator!!.h
        // Drawing goes ahead only when the animator holds no items; any held item ends in a thrown
        // exception.
        if (items.size > 0) {
            Kg.k_2.A(items[0])
            throw NullPointerException()
        }
        scope.a()
    }

    override fun e0() {
        // Modifier node - schedules no additional work.
    }

    /**
     * Equality and hash follow the animator alone; hashCode also requires it to be set.
     */
    override fun hashCode(): Int {
        return animator!!.hashCode()
    }

    override fun equals(anObject: Any?): Boolean {
        if (this === anObject) return true
        if (anObject !is DisappearingItemsNode) {
            return false
        }
        if (animator != anObject.animator) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ')'
    }
}
