/*
 * Builds a camera barcode scanner by adding a BarcodeView and a ViewfinderOverlay to the inflated
 * layout's container and linking the overlay to the preview. applyConfig must run before scanning
 * starts: it registers this view as a lifecycle observer, stores the result and torch callbacks,
 * places the frame for the first scan mode, and sets the decoder formats from all modes.
 * resetScanState, showScanningUi and playScanAnimation switch the overlay, scan line and frame
 * between idle and scanning looks. The torch button swaps its own click handler on each tap.
 * onDestroy drops the layout listener and the binding, after which scannerBinding throws.
 */
package com.gardato.scanner

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import stubs.camera.StandInBarcodeView as BarcodeView
import config.ScannerConfig
import databinding.ScannerBinding
import decoder.FormatsDecoderFactory
import app.scanner.ScanMode
import app.scanner.ScannerAnimationListener
import app.scanner.ViewfinderOverlay
import setup.ActivitySetup
import torch.TorchConfig
import kotlin.math.roundToInt

/**
 * A ConstraintLayout that shows the camera preview and overlays the scan frame,
 * the scan line and the torch button on top of it.
 */
class BarcodeScannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), DefaultLifecycleObserver {

    /**
     * Set from config.failure in applyConfig; while null, torch taps fire no callbacks.
     */
    private var captureConfig: TorchConfig? = null
    private var binding: ScannerBinding? = null
    /**
     * Throws once onDestroy has cleared binding; the layout listener reads binding directly and
     * returns early instead.
     */
    val scannerBinding: ScannerBinding get() = binding!!
    val barcodeView: BarcodeView
    private val cameraPreview: ViewfinderOverlay
    private val resultListener: (String) -> Unit
    /**
     * Set from config.cameraAccess in applyConfig. resultListener looks it up at call time, so
     * replacing it needs no re-registration.
     */
    internal var scanCallback: ((String) -> Unit)? = null
    @JvmField var scanLineAnimation: Animation? = null
    /**
     * Holds the first scan mode from applyConfig, or null when the list is empty.
     */
    private var currentState: ScanMode? = null
    private var frameLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    init {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = ScannerBinding.inflate(LayoutInflater.from(context), this, true)


        barcodeView = BarcodeView(context, attrs, 0)
        cameraPreview = ViewfinderOverlay(context, attrs, this)
        resultListener = { text -> scanCallback?.invoke(text) }

        scannerBinding.run {
            container.addView(barcodeView)
            container.addView(cameraPreview)
            // The overlay is added after the preview, so it draws above it.
            cameraPreview.setCameraPreview(barcodeView)
            barcodeView.decoderFactory
            // The torch starts off, so the first tap turns it on.
            torchButton.setOnClickListener { turnTorchOn() }
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.BarcodeScannerView)
            try {
                // Index 0 of the styleable array; the default of true keeps the button visible
                // when the attribute is absent.
                torchButton.visibility = if (!attributes.getBoolean(0, true)) GONE else VISIBLE
            } catch (e: Throwable) {
                // the torch button keeps its default visibility
            }
            // The TypedArray must not be used after recycle.
            attributes.recycle()
        }

    }
    /**
     * The framing rect follows scanFrame's size, which is known only after layout. This listener
     * stays until the view is destroyed, so the rect is recomputed on every later layout pass
     * until then; after that the window's later layouts leave it alone.
     */
    private fun alignScanFrameTop() {
        scannerBinding.scanFrame.setImageResource(R.drawable.scan_top)
        scannerBinding.scanFrame.alpha = .5f
        // The torch button sits between the parent's top and the top of the scan area.
        val lp = scannerBinding.torchButton.layoutParams as ConstraintLayout.LayoutParams
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.bottomToTop = scannerBinding.scanArea.id
        // Removing the previous listener keeps at most one registered if applyConfig runs again.
        frameLayoutListener?.let { cameraPreview.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val scanFrame = binding?.scanFrame ?: return@OnGlobalLayoutListener
            // The rect starts at the origin and takes scanFrame's measured size.
            cameraPreview.setFramingRect(
                Rect(0, 0, scanFrame.width, scanFrame.height)
            )
        }
        frameLayoutListener = listener
        cameraPreview.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun alignScanFrameBottom() {
        scannerBinding.scanFrame.setImageResource(R.drawable.scan_bottom)
        scannerBinding.scanFrame.alpha = .5f
        val lp = scannerBinding.torchButton.layoutParams as ConstraintLayout.LayoutParams
        // Here the button is pinned to the top of the scan area, and its bottom constraint is
        // cleared.
        lp.topToTop = scannerBinding.scanArea.id
        lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        val width = resources.getDimensionPixelSize(R.dimen.viewfinder_square_width)
        val height =
            resources.getDimensionPixelSize(R.dimen.viewfinder_square_top)
        // The rect comes from dimension resources, so it is set at once without waiting for
        // layout.
        val rect = Rect(0, 0, width, height)
        cameraPreview.setFramingRect(rect)
    }

    fun playScanAnimation() {
        // Cancels any running animation and sets the idle look before the new one starts.
        resetScanState()
        // SRC_IN keeps the line's shape and replaces its colour with the tint.
        scannerBinding.scanLine.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.scan_line, context.theme),
            PorterDuff.Mode.SRC_IN
        )
        scannerBinding.scanFrame.visibility = GONE
        val animation = AnimationUtils.loadAnimation(context, 2130772002)
        animation.setAnimationListener(ScannerAnimationListener(this, null))
        scanLineAnimation = animation
        // resetScanState set the alpha to 0, so it is restored here to show the line.
        scannerBinding.scanLine.alpha = 1.0f
        scannerBinding.scanLine.startAnimation(scanLineAnimation)
    }

    fun showScanningUi() {
        resetScanState()
        scannerBinding.overlay.visibility = VISIBLE
        scannerBinding.scanLine.visibility = VISIBLE
        scannerBinding.scanLine.alpha = 1.0f
        val typedValue = TypedValue()
        // With resolveRefs true, typedValue.data holds the final colour value.
        context.theme.resolveAttribute(R.attr.viewfinderScanningBackground, typedValue, true)
        scannerBinding.scanLine.setColorFilter(
            ColorUtils.setAlphaComponent(typedValue.data, (255 * 0.6).roundToInt()),
            PorterDuff.Mode.SRC_IN
        )
        scannerBinding.scanFrame.visibility = GONE
    }

    fun turnTorchOn() {
        // Each handler installs the other one, so the button alternates between on and off.
        barcodeView.setTorch(true)
        scannerBinding.torchButton.apply {
            setImageResource(R.drawable.btn_torch_on)
            setOnClickListener { turnTorchOff() }
        }
        // Each link in the chain is null-checked, so a missing config or callback is skipped.
        captureConfig?.torch?.onStartTorch?.invoke()
    }

    fun turnTorchOff() {
        barcodeView.setTorch(false)
        scannerBinding.torchButton.apply {
            setImageResource(R.drawable.btn_torch_off)
            setOnClickListener { turnTorchOn() }
        }
        captureConfig?.torch?.onCancelTorch?.invoke()
    }

    fun resetScanState() {
        // Null until playScanAnimation first runs.
        scanLineAnimation?.cancel()
            scannerBinding.overlay.visibility = GONE
        scannerBinding.scanLine.alpha = 0.0f
        scannerBinding.scanLineGlow.alpha = 0.0f
        scannerBinding.scanFrame.visibility = VISIBLE
    }

   fun applyConfig(config : ScannerConfig) {
       // A newly added observer is brought up to the owner's current state, so an already resumed
       // owner triggers onResume at once.
       config.lifecycle.addObserver(this)
        scanCallback = config.cameraAccess
        captureConfig = config.failure
        config.activity?.let { ActivitySetup(it) }
        // firstOrNull gives null on an empty list, which falls to else and leaves the framing
        // unchanged.
        config.scanModes.firstOrNull().apply {
            currentState = this
            when(this){

                ScanMode.BARCODE -> alignScanFrameTop()
                ScanMode.QR -> alignScanFrameBottom()
                else -> {}
            }

        }
        val readerConfig = FormatsDecoderFactory().apply {
            // Formats from every mode are flattened, so BARCODE plus QR decodes both, while the
            // frame follows only the first mode.
            formats = config.scanModes.map { it.formats }.flatten()
        }
        barcodeView.decoderFactory = readerConfig
    }

    override fun onResume(owner: LifecycleOwner) {
        // The camera preview runs only while the owner is resumed.
        barcodeView.resume()
    }
    override fun onPause(owner: LifecycleOwner) {
        barcodeView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the listener stops framing updates on later layouts; nulling binding makes any
        // later scannerBinding access throw.
        frameLayoutListener?.let { cameraPreview.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        frameLayoutListener = null
        binding = null
    }

}
