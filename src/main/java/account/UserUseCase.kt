package account

import app.session.flow.UserRepository

/** The logged-in courier. */
class UserUseCase(val repository: UserRepository)

/** The locker look-up the recipient search is given (it calls none of it). */
class GetLockerByShortIdUseCase
