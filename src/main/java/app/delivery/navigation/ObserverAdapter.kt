package app.delivery.navigation

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [handler]. [kind] tells the screens' adapters
 * apart; every kind observes the same way.
 */
class ObserverAdapter<T>(private val handler: (T) -> Any?, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        handler(value)
    }
}
