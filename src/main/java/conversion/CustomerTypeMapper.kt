package conversion

/** The customer type as the locker requests send it; the sources give it the same form on both sides. */
object CustomerTypeMapper {
    fun toRemote(customerType: String): String = customerType
}
