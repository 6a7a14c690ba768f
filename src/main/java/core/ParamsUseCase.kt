package core

/**
 * Base of the use cases that take their parameters on each call rather than at construction
 * (UpdateProfileUseCase.updateProfile(params)).
 */
abstract class ParamsUseCase
