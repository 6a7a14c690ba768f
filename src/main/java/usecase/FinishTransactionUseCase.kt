package usecase

/** Finishes a transaction; the Bluetooth opening screen is built with it. */
class FinishTransactionUseCase
