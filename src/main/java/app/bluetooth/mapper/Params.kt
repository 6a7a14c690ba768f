package app.bluetooth.mapper

/** Parameters of an operation on [access2Device] together with its timeout. */
data class Params(
    val access2Device: Access2Device,
    val timeout: Long = 3000L,
)
