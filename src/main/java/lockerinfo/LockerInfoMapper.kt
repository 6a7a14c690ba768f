package lockerinfo

import dto.LockerInfoResponse
import model.LockerInfo

object LockerInfoMapper {
    fun toDomain(response: LockerInfoResponse): LockerInfo = LockerInfo(response.lockerId, response.name)
}
