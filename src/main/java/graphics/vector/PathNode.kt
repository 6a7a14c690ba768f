package graphics.vector

/**
 * Representa un component vectorial
 * @property name nom del component
 */
class PathNode(
    val name: String,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val brush: VectorRoot,
    val color: Long,
    val cap: Int,
    val enabled: Boolean
) {
    /** Identificador únic assignat a cada instància */
    val id = synchronized(lock) { instanceCount++ }
    /**
     * Ids come from one shared counter under lock. They are unique per process but take no part in
     * equals or hashCode.
     */
    companion object {
        @JvmField
        val lock = Sb.e_2(4)
        @JvmField
        var instanceCount = 0
    }

    /**
     * Comprova si dos objectes són iguals
     *
     * @param other altra node vectorial a comparar
     * @return true si són iguals, false si diferents
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathNode) return false

        if (name != other.name) return false
        // Every constructor property is compared and id is not, so nodes with different ids can be
        // equal.
        if (!l1.e_2.a(pivotX, other.pivotX)) return false
        if (!l1.e_2.a(pivotY, other.pivotY)) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (brush != other.brush) return false
        if (!x0.v_2.c(color, other.color)) return false
        if (!x0.M_2.q(cap, other.cap)) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Calcula el codi de Hash del node vector
     *
     * @return el codi de hash
     */
    override fun hashCode(): Int {
        var result = y2.a_2.c(
            y2.a_2.c(
                y2.a_2.c(y2.a_2.c(name.hashCode() * 31, pivotX, 31), pivotY, 31),
                scaleX,
                31
            ),
            scaleY,
            31
        )
        result = (brush.hashCode() + result) * 31
        // 1231 and 1237 are the usual Boolean hash values for true and false.
        return (y2.a_2.d(result, 31, color) + cap) * 31 + (if (enabled) 1231 else 1237)
    }

}
