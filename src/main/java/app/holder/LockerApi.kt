package app.holder

import dto.CodeQueryBody
import dto.DataResponse
import dto.DepositBody
import dto.DepositResponse
import dto.LockerBody
import dto.LockerInfoBody
import dto.LockerInfoResponse
import dto.LockersResponse
import dto.PickupBody
import dto.PickupResponse
import dto.ReferenceQueryBody
import dto.ResolveResponse
import dto.SummaryBody
import dto.SummaryResponse
import java.net.URI
import remote.ClaimBody
import remote.DeliveryReportBody
import remote.FeedbackBody
import remote.IncidentBody
import remote.ScanBody
import remote.SubmitResponse

/**
 * The locker requests TaggedHolder makes (primary holds it). Only the calls it makes, in the form
 * it makes them; the endpoints are not known from the sources, so no HTTP paths are given.
 */
interface LockerApi {
    suspend fun reportBoxIncident(body: IncidentBody)
    suspend fun authenticate(id: String, code: String, uri: URI, name: String)
    suspend fun resolveCode(body: CodeQueryBody): ResolveResponse
    suspend fun resolveReference(body: ReferenceQueryBody): ResolveResponse
    suspend fun pickUpParcel(body: PickupBody): PickupResponse
    suspend fun sendFeedback(body: FeedbackBody): SubmitResponse
    suspend fun sendClaim(body: ClaimBody): SubmitResponse
    suspend fun sendDeliveryReport(body: DeliveryReportBody)
    suspend fun sendScan(body: ScanBody)
    suspend fun depositParcel(body: DepositBody): DepositResponse
    suspend fun fetchSummary(body: SummaryBody): SummaryResponse
    suspend fun fetchData(id: String, code: String): DataResponse
    suspend fun fetchLockerInfo(body: LockerInfoBody): LockerInfoResponse
    suspend fun fetchLockers(body: LockerBody): LockersResponse
}
