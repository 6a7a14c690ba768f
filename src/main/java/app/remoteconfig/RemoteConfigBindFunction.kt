/*
 * Binds an inflated remote config layout to a FabRecyclerBinding by looking up the app bar, add
 * button, collapsing toolbar and recycler view in turn. Each lookup runs only when the one before
 * it succeeded. The first missing view ends the chain, and its id goes into the error message.
 * BIND is a shared instance that can be passed wherever a function from a View to the binding is
 * expected.
 */
package app.remoteconfig


import com.gardato.pro.R
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FabRecyclerBinding as FragmentRemoteConfigBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

class RemoteConfigBindFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {
    override fun invoke(p1: View): FragmentRemoteConfigBinding {
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.appBarLayout_remote_config
        // The nesting fixes the lookup order. Before each lookup, id is set to that view, so when
        // the method falls through to the throw, id names the first view that was not found.
        if (ViewBindings.findChildViewById<View>(p1, R.id.appBarLayout_remote_config) as AppBarLayout? != null) {
            id = R.id.btnRemoteConfigAdd
            val button = ViewBindings.findChildViewById<View>(p1, R.id.btnRemoteConfigAdd) as FloatingActionButton?
            if (button != null) {
                // The root itself must be a CoordinatorLayout, or this cast throws
                // ClassCastException before the remaining lookups run.
                p1 as CoordinatorLayout
                id = R.id.collapsingToolbarRemoteConfig
                if (ViewBindings.findChildViewById<View>(p1, R.id.collapsingToolbarRemoteConfig) as CollapsingToolbarLayout? != null) {
                    id = R.id.rvRemoteConfig
                    val recyclerView = ViewBindings.findChildViewById<View>(p1, R.id.rvRemoteConfig) as RecyclerView?
                    if (recyclerView != null) {
                        // The app bar and collapsing toolbar are only checked for presence. Just
                        // the root, the button and the recycler view go into the binding.
                        return FragmentRemoteConfigBinding(p1, button, recyclerView)
                    }
                }
            }
        }
        // For example, if the add button is absent, id still holds btnRemoteConfigAdd, so the
        // message names that view.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val BIND = RemoteConfigBindFunction(
            1, FragmentRemoteConfigBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/gardato/common/android/databinding/FragmentRemoteConfigBinding;", 0
        )
    }
}
