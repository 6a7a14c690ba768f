// Stand-in for the crash reporter that the Bluetooth opening screen reports its errors to (crash
// reporting is not served here): it keeps the reports in memory (reports) and logs them; nothing
// is sent.
package reporting

import android.util.Log

class CrashReporter {
    val reports = mutableListOf<CrashReport>()

    fun report(report: CrashReport) {
        reports += report
        Log.w("CrashReporter", report.params.toString(), report.throwable)
    }
}
