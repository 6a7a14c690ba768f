package mapping

import delivery.Locker
import delivery.SubmissionResult
import dto.LockerDto
import remote.SubmitResponse

object DeliveryMappers {
    fun toLocker(locker: LockerDto): Locker = Locker(locker.id, locker.name)

    fun toSubmissionResult(response: SubmitResponse): SubmissionResult = SubmissionResult(response.id)
}
