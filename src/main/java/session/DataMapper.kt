package session

import dto.DataResponse

/** The session data a locker returns for an id and code. */
class SessionData(val id: String, val code: String)

object DataMapper {
    fun toDomain(response: DataResponse): SessionData = SessionData(response.id, response.code)
}
