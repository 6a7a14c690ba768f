// Stand-in for the crash reporter that the parcel identification screen is built with (crash reporting
// is not served here). The screen takes it in its constructor and keeps no reference to it, so it has
// no members.
package crash

class CrashReporter
