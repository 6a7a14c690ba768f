package usecase

/**
 * Base of the interactors that run one request on their repository.
 */
abstract class BaseInteractor
