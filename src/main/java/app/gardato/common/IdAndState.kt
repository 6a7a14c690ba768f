/*
 * Pairs a nullable id with an integer state, compared field by field; hashing and printing pass
 * the state through B.k_2 and Kg.k_2.
 */
package app.gardato.common

class IdAndState {

    @JvmField
    var id: kotlin.String? = null

    @JvmField
    var state: Int = 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        val that = other as IdAndState
        return if (id != that.id) false else state == that.state
    }

    override fun hashCode(): kotlin.Int {
        // Hashing accepts a null id; equals compares the same two fields.
        val result = (id?.hashCode() ?: 0) * 31
        // Sums B.k_2.e(state) and 31 times the id hash, so equal instances hash alike.
        return B.k_2.e(state) + result
    }

    override fun toString(): kotlin.String {
        return "IdAndState(id=" + id + ", state=" + Kg.k_2.D(state) + ")"
    }
}
