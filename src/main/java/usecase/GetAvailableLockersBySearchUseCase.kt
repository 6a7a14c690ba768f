package usecase

import app.locations.LocationUsersRepository

/** Searches a location's recipients by name. */
class GetAvailableLockersBySearchUseCase(val repository: LocationUsersRepository)
