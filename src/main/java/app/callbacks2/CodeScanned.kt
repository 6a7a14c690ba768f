package app.callbacks2

/** A code the parcel scanner decoded. */
data class CodeScanned(val code: String) : ScanEvent()
