package app.gardato

data class RetryRequest(
    val boxNumber: Int,
    val boxSize: InputHint,
    val openCode: String,
    val bleInfo: BleInfo,
    val lockId: String
) {
    /**
     * openCode and lockId are printed verbatim; the label stays RetryDataModel.
     */
    override fun toString(): String =
        "RetryDataModel(boxNumber=$boxNumber, boxSize=$boxSize, openCode=$openCode, bleInfo=$bleInfo, lockId=$lockId)"
}
