package dto

/** Request and response bodies of app.holder.LockerApi, with the fields TaggedHolder reads or sets. */
class CodeQueryBody(val code: String, val extra: String?)

class ReferenceQueryBody(val reference: String, val extra: String?)

class ResolveResponse(val id: String)

class PickupBody(val facilityCode: String, val customerCode: String, val customerTypeCode: String, val parcelLabelCode: String)

class PickupResponse(val parcelCode: String, val locker: LockerDto)

class DepositBody(val lockerId: String, val parcelCode: String)

class DepositResponse(val parcelId: String, val code: String, val label: String, val locker: LockerDto)

class LockerDto(val id: String, val name: String)

class SummaryBody(val id: String)

class SummaryResponse(val count: Int, val status: String)

class DataResponse(val id: String, val code: String)

class LockerInfoBody(val lockerId: String, val code: String)

class LockerInfoResponse(val lockerId: String, val name: String)

class LockerBody(val lockerId: String, val code: String)

class LockersResponse(val total: Int, val items: List<LockerItemDto>)

class LockerItemDto(val id: String, val name: String, val compartment: CompartmentDto)

class CompartmentDto(val width: Int, val height: Int, val type: CompartmentKind)

enum class CompartmentKind { S, M, L, XL }
