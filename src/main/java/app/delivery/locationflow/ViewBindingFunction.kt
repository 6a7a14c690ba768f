/*
 * Binds the scanner screen layout by looking up fifteen child views by ID and wrapping the root
 * and eight of them in ScannerScreenBinding, imported here as
 * BaseDeliveryLocationScannerFragmentBinding. Every lookup is required: the first ID not found
 * ends the call with a NullPointerException naming that ID's resource name. The lookup order
 * therefore decides which missing view is reported. BINDER holds one shared instance.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import ui.binding.ScannerScreenBinding as BaseDeliveryLocationScannerFragmentBinding
import androidx.viewbinding.ViewBindings

class ViewBindingFunction : (android.view.View) -> BaseDeliveryLocationScannerFragmentBinding {
  override fun invoke(view: android.view.View): BaseDeliveryLocationScannerFragmentBinding {
    // id is reused for every lookup, so each failure message resolves the ID that was just
    // searched.
    var id: Int
    // Each child field is nullable only until its null check, and a null anywhere throws before
    // the binding is built.
    val appBarLayout: com.google.android.material.appbar.AppBarLayout?
    val barcodeScannerView: com.gardato.scanner.BarcodeScannerView?
    val cancelButton: com.google.android.material.button.MaterialButton?
    val descriptionTextView: android.widget.TextView?
    val flProgress: android.widget.FrameLayout?
    val gEnd20: androidx.constraintlayout.widget.Guideline?
    val gTop20: androidx.constraintlayout.widget.Guideline?
    val gTop85: androidx.constraintlayout.widget.Guideline?
    val gTop95: androidx.constraintlayout.widget.Guideline?
    val rootView: androidx.constraintlayout.widget.ConstraintLayout
    val scannerIdToolbar: com.google.android.material.appbar.MaterialToolbar?
    val scannerTitleTextView: android.widget.TextView?
    val subtitleTextView: android.widget.TextView?
    val tvDebug: android.widget.TextView?
    val bannerDebugMode: android.widget.LinearLayout?
    val bannerDebugRoundedPurple: android.view.View?
    id = R.id.appBarLayout
    // findChildViewById searches the children of the given view, so the view passed in must be the
    // inflated layout root.
    appBarLayout = ViewBindings.findChildViewById(view, id)
    if (appBarLayout == null) {
      // The message reports the resource name rather than the raw integer, so a missing app bar is
      // named by the appBarLayout ID's resource name.
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.barcodeScannerView
    barcodeScannerView = ViewBindings.findChildViewById(view, id)
    if (barcodeScannerView == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.cancelButton
    cancelButton = ViewBindings.findChildViewById(view, id)
    if (cancelButton == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.descriptionTextView
    descriptionTextView = ViewBindings.findChildViewById(view, id)
    if (descriptionTextView == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.flProgress
    flProgress = ViewBindings.findChildViewById(view, id)
    if (flProgress == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.gEnd20
    gEnd20 = ViewBindings.findChildViewById(view, id)
    if (gEnd20 == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.gTop20
    gTop20 = ViewBindings.findChildViewById(view, id)
    if (gTop20 == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.gTop85
    gTop85 = ViewBindings.findChildViewById(view, id)
    if (gTop85 == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.gTop95
    gTop95 = ViewBindings.findChildViewById(view, id)
    if (gTop95 == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    // The toolbar is looked up under R.id.appToolbar but stored as scannerIdToolbar, so the layout
    // must keep that ID.
    id = R.id.appToolbar
    scannerIdToolbar = ViewBindings.findChildViewById(view, id)
    if (scannerIdToolbar == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.scannerTitleTextView
    scannerTitleTextView = ViewBindings.findChildViewById(view, id)
    if (scannerTitleTextView == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    // tvDebug is checked between the title and the subtitle, so if both tvDebug and
    // subtitleTextView are missing, the tvDebug ID is the one reported.
    id = R.id.tvDebug
    tvDebug = ViewBindings.findChildViewById(view, id)
    if (tvDebug == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.subtitleTextView
    subtitleTextView = ViewBindings.findChildViewById(view, id)
    if (subtitleTextView == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.bannerDebugMode
    bannerDebugMode = ViewBindings.findChildViewById(view, id)
    if (bannerDebugMode == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    id = R.id.bannerDebugRoundedPurple
    bannerDebugRoundedPurple = ViewBindings.findChildViewById(view, id)
    if (bannerDebugRoundedPurple == null) {
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    // The root view has to be a ConstraintLayout
    rootView = view as androidx.constraintlayout.widget.ConstraintLayout
    // A root that is not a ConstraintLayout throws ClassCastException at the cast, and only after
    // every child lookup has passed. The constructor takes the root, scanner view, cancel button,
    // description, progress frame, toolbar, title and subtitle in that order. Swapping two
    // arguments of the same type, such as the three TextViews, would still compile.
    return BaseDeliveryLocationScannerFragmentBinding(rootView, barcodeScannerView, cancelButton,
        descriptionTextView, flProgress, scannerIdToolbar,
        scannerTitleTextView, subtitleTextView)
  }

  companion object {
    /**
     * One shared instance is enough because invoke reads nothing but its argument and keeps no
     * state.
     */
    val BINDER: ViewBindingFunction = ViewBindingFunction()
  }
}
