/*
 * Identifies a unit of work by spec id plus generation, with equality and hashing over both fields
 * so instances can serve as map keys.
 */
package app.gardato.common

class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false
        val that = other as WorkGenerationalId
        return if (workSpecId != that.workSpecId) false else generation == that.generation
    }

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        // Example: id "a" (hash 97) with generation 2 hashes to 97*31+2 = 3009.
        result = 31 * result + generation
        return result
    }

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
    }
}
