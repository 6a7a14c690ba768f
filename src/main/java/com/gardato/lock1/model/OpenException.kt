/*
 * Defines the failures an open operation can end in as subclasses of one sealed RuntimeException,
 * so a when over OpenException can cover every case without an else branch. Each subclass carries
 * only a message, exposed as a non-null String.
 */
package com.gardato.lock1.model

sealed class OpenException(override val message: String): RuntimeException(message) {
    class OpenMotionNotDetected(message: String): OpenException(message)
    class ClosingSlipNotDetected(message: String): OpenException(message)
    class ClosingHitNotDetected(message: String): OpenException(message)
    class SeveralLocksWithSharedDataMatrix(message: String): OpenException(message)
    class InvalidFrame(message: String): OpenException(message)
    class InvalidAction(message: String): OpenException(message)
    class ErrorFrame(message: String): OpenException(message)
    class ClosingTimeout(message: String): OpenException(message)
    class MaxAttempts(message: String): OpenException(message)
    class LatchOutsideWhileOpening(message: String): OpenException(message)
    class SlipRemainingInside(message: String): OpenException(message)
    class UnknownErrorWhileOpening(message: String): OpenException(message)
    class Unknown(message: String): OpenException(message)
}
