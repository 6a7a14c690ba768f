@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.main

import com.gardato.pro.presentation.MainActivity

// Supplies the view-model factory (0), store (1) or creation extras (any other id) of a MainActivity
class ActivityViewModelAccessor(private val activity: MainActivity, private val id: Int) : Function0<Any> {

    /**
     * Each call reads the activity property afresh, so no value is captured at construction.
     */
    override fun invoke() = when(id) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> activity.defaultViewModelCreationExtras
    }

}
