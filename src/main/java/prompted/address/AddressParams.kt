/*
 * Carries an address and whether to record it as a prompted location.
 */
package prompted.address

data class AddressParams(
    val address: String,
    val addAsPrompted: Boolean
) {
    override fun toString(): String = "Params(address=$address, addAsPrompted=$addAsPrompted)"
}
