/*
 * Sealed set of exceptions for failures while opening. Each subclass passes a required message
 * straight to RuntimeException. Because the class is sealed, a when over OpenException can list
 * every case without an else branch.
 */
package com.gardato.access2.model

/**
 * Overriding message as a non-null String lets callers read it without the null check that
 * Throwable's message needs.
 */
sealed class OpenException(override val message: String) : RuntimeException(message) {

    class Unknown(message: String) : OpenException(message)

    class InvalidAction(message: String) : OpenException(message)

    class InvalidFrame(message: String) : OpenException(message)

    class ErrorFrame(message: String) : OpenException(message)

    class MaxAttempts(message: String) : OpenException(message)

    class SeveralLocksWithSharedDataMatrix(message: String) : OpenException(message)

    class OpenMotionNotDetected(message: String) : OpenException(message)

    class UnknownErrorWhileOpening(message: String) : OpenException(message)

    class ClosingTimeout(message: String) : OpenException(message)

    class ClosingSlipNotDetected(message: String) : OpenException(message)

    class SlipRemainingInside(message: String) : OpenException(message)

    class ClosingHitNotDetected(message: String) : OpenException(message)

    class LatchOutsideWhileOpening(message: String) : OpenException(message)

}
