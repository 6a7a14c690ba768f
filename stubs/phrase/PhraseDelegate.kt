// Stand-in for the Phrase over-the-air strings SDK's AppCompatDelegate wrapper (k.I_2 in the
// sources; the SDK is not served here). It behaves as the activity's own delegate in every call,
// except that the context it attaches gives Resources that look strings up in the downloaded
// translations first (ResourcesWrapper). It sits in AppCompatDelegate's package because that
// class's constructor is package-private.
package androidx.appcompat.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import app.phrase.ResourceDefaults
import app.phrase.ResourcesWrapper

class PhraseDelegate(private val base: AppCompatDelegate, private val activity: Activity) :
    AppCompatDelegate() {

    override fun attachBaseContext2(context: Context): Context {
        val attached = base.attachBaseContext2(context)
        return object : ContextWrapper(attached) {
            private val wrapped by lazy {
                val resources = attached.resources
                // Resources that are already wrapped are kept as they are.
                if (resources is ResourcesWrapper) resources
                else ResourcesWrapper(resources, ResourceDefaults.shared)
            }

            override fun getResources(): Resources = wrapped
        }
    }

    override fun getSupportActionBar(): ActionBar? = base.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = base.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = base.menuInflater
    override fun onCreate(savedInstanceState: Bundle?) = base.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = base.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = base.onConfigurationChanged(newConfig)
    override fun onStart() = base.onStart()
    override fun onStop() = base.onStop()
    override fun onPostResume() = base.onPostResume()
    override fun setTheme(themeResId: Int) = base.setTheme(themeResId)
    override fun <T : View?> findViewById(id: Int): T? = base.findViewById(id)
    override fun setContentView(v: View?) = base.setContentView(v)
    override fun setContentView(resId: Int) = base.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.addContentView(v, lp)
    @Deprecated("As AppCompatDelegate.attachBaseContext")
    @Suppress("DEPRECATION")
    override fun attachBaseContext(context: Context) = base.attachBaseContext(context)
    override fun setTitle(title: CharSequence?) = base.setTitle(title)
    override fun invalidateOptionsMenu() = base.invalidateOptionsMenu()
    override fun onDestroy() = base.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = base.drawerToggleDelegate
    override fun requestWindowFeature(featureId: Int): Boolean = base.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = base.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
        base.startSupportActionMode(callback)
    override fun installViewFactory() = base.installViewFactory()
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        base.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = base.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = base.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = base.onSaveInstanceState(outState)
    override fun applyDayNight(): Boolean = base.applyDayNight()
    override fun setOnBackInvokedDispatcher(dispatcher: android.window.OnBackInvokedDispatcher?) =
        base.setOnBackInvokedDispatcher(dispatcher)
    override fun getContextForDelegate(): Context? = base.contextForDelegate
    override fun setLocalNightMode(mode: Int) = base.setLocalNightMode(mode)
    override fun getLocalNightMode(): Int = base.localNightMode
}
