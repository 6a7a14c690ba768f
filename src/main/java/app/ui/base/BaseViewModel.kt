package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import app.gardato.common.CompositeHandler

import app.livedata.LiveEvent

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
     * The posted events that screens observe; the same instance as [eventsSource].
     */
    open val navigation: LiveEvent<Any> = eventsSource

    /**
     * Posts [directions] for the screen to navigate to; safe from any thread.
     */
    fun navigate(directions: NavDirections) {
        eventsSource.postValue(directions)
    }
}
