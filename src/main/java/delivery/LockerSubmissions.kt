package delivery

/** What TaggedHolder sends about a locker delivery and what it gives back. */
interface Submission

class Feedback(
    val lockerId: String,
    val parcelCode: String,
    val customerType: String,
    val accepted: Boolean,
    val comment: String?,
    val rating: Int,
) : Submission

class Claim(val lockerId: String, val parcelCode: String, val customerType: String, val accepted: Boolean, val rating: Int) : Submission

class SubmissionResult(val id: String)

class DeliveryReport(val lockerId: String, val parcelCode: String, val status: String, val comment: String?)

class Scan(val facilityCode: String, val parcelCode: String, val qrCodeValue: String)

class Locker(val id: String, val name: String)

class PickupData(val parcelCode: String, val locker: Locker)

class DepositData(val parcelId: String, val code: String, val label: String, val locker: Locker)

class Success(val data: Any)
