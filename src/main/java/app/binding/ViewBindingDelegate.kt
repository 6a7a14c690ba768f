package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Fragment view-binding property: the binding is made from the fragment's view on first read and
 * dropped when the view lifecycle is destroyed, so each new view gets a fresh one.
 */
class ViewBindingDelegate(val fragment: Fragment, private val viewBindingFactory: (View) -> ViewBinding) {
    var binding: ViewBinding? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewBinding> getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before onCreateView or after onDestroyView fails in requireView.
        return (binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }) as T
    }
}
