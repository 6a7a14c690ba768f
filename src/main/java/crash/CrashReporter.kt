package crash

/**
 * Plain stand-in for the crash reporter the parcel screen is built with (crash reporting is not
 * served here); the screen keeps no reference to it.
 */
class CrashReporter
