package remote

/** Bodies that TaggedHolder sends through app.holder.LockerApi, in its argument order. */
class IncidentBody(val lockerId: String, val labelCode: String, val type: IncidentType)

enum class IncidentType { EMPTY_BOX, VANDALIZED_BOX }

class FeedbackBody(
    val lockerId: String,
    val parcelCode: String,
    val customerType: String,
    val accepted: Boolean,
    val comment: String?,
    val rating: Int,
)

class ClaimBody(val lockerId: String, val parcelCode: String, val rating: Int, val customerType: String, val accepted: Boolean)

class SubmitResponse(val id: String)

class DeliveryReportBody(val lockerId: String, val parcelCode: String, val status: String, val comment: String?)

class ScanBody(val facilityCode: String, val parcelCode: String, val qrCodeValue: String)
