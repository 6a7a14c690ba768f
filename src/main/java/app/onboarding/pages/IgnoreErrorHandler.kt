package app.onboarding.pages

/**
 * Error callback that ignores the failure.
 */
object IgnoreErrorHandler: Function1<Throwable, Unit> {
    /**
     * The failure is dropped without logging, so the caller gets no error signal.
     */
    override fun invoke(error: Throwable) {
    }

}
