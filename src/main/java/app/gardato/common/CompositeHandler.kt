package app.gardato.common

import analytics.EventKey
import analytics.UiEvent
import analytics.UserProperty
import kotlin.reflect.KClass

/**
 * The analytics tracker that screens and view models report through: every event goes to each
 * of [handlers] (one per analytics client) as its tracked name and its parameters by key name.
 */
class CompositeHandler(private vararg val handlers: (String, Map<String, Any?>) -> Unit) {

    /** Values set once (e.g. the transaction or box id) that every later event carries besides its own. */
    val params = Params()

    class Params {
        val values = mutableMapOf<EventKey, Any?>()
    }

    fun trackEvent(event: UiEvent, params: Map<EventKey, Any?>) {
        val values = (this.params.values + params).entries.associate { it.key.value to it.value }
        handlers.forEach { it(event.value, values) }
    }

    /** Reports a screen view under the analytics "screen_view" event. */
    fun trackScreenView(screenName: String, screenClass: KClass<*>) {
        val values = mapOf("screen_name" to screenName, "screen_class" to screenClass.simpleName)
        handlers.forEach { it("screen_view", values) }
    }

    /** The user's properties (e.g. the user type of a partner deep link) as last set. */
    val userProperties = mutableMapOf<UserProperty, String>()

    fun setUserProperty(property: UserProperty, value: String) {
        userProperties[property] = value
    }

    /** Reports an event tracked under [name] (one that has no UiEvent) with [values] as given. */
    fun track(name: String, values: Map<String, Any?>) {
        handlers.forEach { it(name, values) }
    }

    /** The id that later events are reported for (the courier's carrier on the recipient search). */
    var userId: String? = null
        private set

    fun setUserId(id: String) {
        userId = id
    }
}
