package conversion

/** The customer type as the locker requests send it: the sources show no other form, so it goes unchanged. */
object CustomerTypeMapper {
    fun toRemote(customerType: String): String = customerType
}
