// Stand-in for the Amplitude analytics client (not served here; nothing may be sent off this machine),
// under the names the app's wiring gives it (app.tracking.EventTracker built on a TrackerConfiguration):
// it keeps the events tracked with it in memory ([events]) and writes them to the log.
package app.tracking

import android.content.Context
import android.util.Log

class TrackerConfiguration(val context: Context)

class EventTracker(val configuration: TrackerConfiguration) {

    /** The events tracked so far: the event type and its properties. */
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun track(eventType: String, eventProperties: Map<String, Any?>) {
        events += eventType to eventProperties
        Log.d("EventTracker", "$eventType $eventProperties")
    }
}
