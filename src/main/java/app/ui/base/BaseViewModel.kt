package app.ui.base

import androidx.lifecycle.t0_2

import app.gardato.common.CompositeHandler

import event.LiveEvent

/**
 * A base view model class.
 */
abstract class BaseViewModel : t0_2() {
    /**
     * Analytics handler.
     */
    lateinit var analytics: CompositeHandler

    /**
     * Source of the posted events.
     */
    val eventsSource = LiveEvent<Any>()

    /**
     * The posted events; the same instance as [eventsSource].
     */
    val events: LiveEvent<Any> = eventsSource
}
