/*
 * Wraps an event tracker and a Firebase Analytics instance in two nested holder classes.
 */
package app.analytics

import app.tracking.EventTracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holders for the analytics trackers.
 */
class AnalyticsHolder {

    class Data(private val tracker: EventTracker) {

    }

    class Firebase(private val tracker: FirebaseAnalytics) {

    }
}
