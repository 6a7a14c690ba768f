package model

import app.model.BoxStatus
import failure.LocationQuery

/** The locker requests and results TaggedHolder takes and gives (see app.holder.LockerApi). */
class BoxIncident(val type: BoxStatus, val lockerId: String, val labelCode: String)

class CodeQuery(val code: String, val extra: String?) : LocationQuery()

class ReferenceQuery(val reference: String, val extra: String?) : LocationQuery()

class ResolvedLocation(val id: String)

class PickupRequest(val facilityCode: String, val customerCode: String, val customerTypeCode: String, val parcelLabelCode: String)

class ParcelDeposit(val lockerId: String, val parcelCode: String)

class SummaryQuery(val id: String)

class Summary(val count: Int, val status: String)

class LockerInfoQuery(val lockerId: String, val code: String)

class LockerInfo(val lockerId: String, val name: String)

class LockerQuery(val lockerId: String, val code: String)

class LockerPage(val total: Int, val slots: List<LockerSlot>)

class LockerSlot(val id: String, val name: String, val compartment: Compartment)

class Compartment(val width: Int, val height: Int, val type: CompartmentType)

class CompartmentType(val name: String)
