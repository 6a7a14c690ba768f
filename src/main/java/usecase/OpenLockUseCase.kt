package usecase

/** The opening use-case the recipient screens are given (they call none of it). */
class OpenLockUseCase
