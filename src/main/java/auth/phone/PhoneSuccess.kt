package auth.phone

data class PhoneSuccess(val phone: String) : Access2Device() {

    /**
     * The printed name is Success rather than PhoneSuccess, so logs show Success.
     */
    override fun toString(): String = "Success(phone=$phone)"
}
