/*
 * Pairs a transaction id with a box code, with equality and hashing over both fields.
 */
package app.delivery2

class TransactionParams(val transactionId: String, val boxCode: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionParams) return false

        if (transactionId != other.transactionId) return false
        if (boxCode != other.boxCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * h(transactionId) + h(boxCode). For example, string hashes of 1 and 2
        // give 33, while swapping them gives 63.
        var result = transactionId.hashCode()
        result = 31 * result + boxCode.hashCode()
        return result
    }

    override fun toString(): String = "Params(transactionId=$transactionId, boxCode=$boxCode)"
}
