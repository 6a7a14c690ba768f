package app.delivery.navigation

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [handler]. [kind] tells the screens' adapters
 * apart; every kind observes the same way.
 */
class ObserverAdapter(private val handler: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
