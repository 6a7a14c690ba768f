package reporting

/** An error reported to the crash reporter with the parameters of the event it happened in. */
data class CrashReport(val throwable: Throwable, val params: Map<*, Any?>)
