/*
 * Single activity that hosts the navigation graph. It takes its fragment factory and ViewModel
 * factory from AppComponentImpl and wraps its AppCompat delegate in a PhraseDelegate. It sends new
 * intents to the nav controller as deep links and closes itself when request 102 returns without
 * RESULT_OK.
 */
package com.gardato.pro.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.phrase.ResourceDefaults
import com.gardato.pro.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponentImpl
import fragment.ProvidedFragmentFactory
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.appcompat.app.PhraseDelegate

@AndroidEntryPoint
internal class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the field is already set when the base activity's
        // creation runs.
        fragmentFactory = AppComponentImpl.from(this).fragmentFactory()
        super.onCreate(savedInstanceState)

        supportFragmentManager.fragmentFactory = fragmentFactory

        setContentView(ActivityMainBinding.inflate(layoutInflater).root)

        // Events reach handleNavigation only while this activity's lifecycle is at least started.
        viewModel.navigation.observe(this, Observer<Any>(::handleNavigation))
    }

    // Wraps the delegate once per activity and keeps the wrapper in a weak cache
    override fun getDelegate(): AppCompatDelegate {
        val delegate = super.getDelegate()
        val delegates = ResourceDefaults.delegates
        // A missing entry and a wrapper already collected both lead to a new wrapper for this
        // activity.
        var wrapper = delegates[this]?.get()
        if (wrapper == null) {
            wrapper = PhraseDelegate(delegate, this)
            delegates[this] = WeakReference(wrapper)
        }
        return wrapper
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The activity instance is reused here, so the new intent's deep link is passed to the nav
        // controller, which may or may not handle it.
        findNavController(R.id.nav_host_fragment)
            .handleDeepLink(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleNavigation(nothing: Any) {
        handleNavigation()
    }

    private fun handleNavigation() = with(findNavController(R.id.nav_host_fragment)) {
    }

    // A result other than OK for request 102 closes the activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 102 && resultCode == RESULT_OK -> {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }

            requestCode == 102 && resultCode != RESULT_OK -> {
                finish()
                return
            }
        }

        // Requests other than 102 go straight to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Inject
    lateinit var fragmentFactory: ProvidedFragmentFactory

    private val viewModel by viewModels<MainActivityViewModel>()

    /**
     * The viewModels delegate on the viewModel property uses this factory, so
     * MainActivityViewModel is built from AppComponentImpl's graph.
     */
    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(this).viewModelFactory
}
