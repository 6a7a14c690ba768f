/*
 * Base for XML-layout fragments. onCreateView inflates the layoutRes that the subclass supplies.
 * Each resume reports screenName to analytics unless it is null, and ViewModels come from
 * AppComponentImpl's factory. showDialog gives subclasses a one-button message dialog.
 */
package com.gardato.pro.presentation.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.gardato.common.CompositeHandler
import com.gardato.pro.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponentImpl
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    /**
     * The dialog has a single OK button that runs onClick, a no-op by default; dismissing it
     * another way does not call onClick.
     */
    protected fun showDialog(message: String, onClick: () -> Unit = {}) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(message)
            setPositiveButton(R.string.common_base_ok) { _, _ -> onClick() }
        }.show()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // Runs on every resume with the concrete subclass as the class tag; subclasses that return
        // null are not tracked.
        screenName?.let { analytics.trackScreenView(it, this::class) }
    }

    @get:LayoutRes
    protected abstract val layoutRes: Int
    protected abstract val screenName: String?

    @Inject lateinit var analytics: CompositeHandler

    /**
     * Used by viewModels delegates in subclasses; it reads requireContext, so it is only valid
     * once the fragment is attached.
     */
    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}
