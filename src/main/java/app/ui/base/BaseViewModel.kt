package app.ui.base

import androidx.lifecycle.ViewModel

import app.gardato.common.CompositeHandler

import event.LiveEvent

/**
 * A base view model class.
 */
abstract class BaseViewModel : ViewModel() {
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
