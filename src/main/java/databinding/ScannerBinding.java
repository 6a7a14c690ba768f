/*
 * Holds the scanner layout's root and its twelve required child views, found once by id. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, then hands the
 * root to bind. bind looks every id up in a fixed order and throws, naming the first one absent. A
 * layout change that drops or renames one of these ids therefore fails at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.scanner.R;

/**
 * View binding of the scanner layout, BarcodeScannerView's own views.
 */
public final class ScannerBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View overlay;

    @NonNull
    public final View scanArea;

    @NonNull
    public final ImageView scanFrame;

    @NonNull
    public final ImageView scanLineGlow;

    @NonNull
    public final ImageView scanLine;

    @NonNull
    public final ImageView torchButton;

    @NonNull
    public final FrameLayout viewFinder;

    @NonNull
    public final ImageView cornerTopLeft;

    @NonNull
    public final ImageView cornerTopRight;

    @NonNull
    public final ImageView cornerBottomLeft;

    @NonNull
    public final ImageView cornerBottomRight;

    /**
     * Private: instances come only from bind, after every view was found.
     */
    private ScannerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull View overlay, @NonNull View scanArea, @NonNull ImageView scanFrame, @NonNull ImageView scanLineGlow, @NonNull ImageView scanLine, @NonNull ImageView torchButton, @NonNull FrameLayout viewFinder, @NonNull ImageView cornerTopLeft, @NonNull ImageView cornerTopRight, @NonNull ImageView cornerBottomLeft, @NonNull ImageView cornerBottomRight) {
        this.rootView = rootView;
        this.container = container;
        this.overlay = overlay;
        this.scanArea = scanArea;
        this.scanFrame = scanFrame;
        this.scanLineGlow = scanLineGlow;
        this.scanLine = scanLine;
        this.torchButton = torchButton;
        this.viewFinder = viewFinder;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root takes no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; the parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.scanner, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        // Whether attached or not, the views are bound from the inflated root.
        return bind(root);
    }

    @NonNull
    public static ScannerBinding bind(@NonNull View rootView) {
        // The first child that is not found stops the lookup, and id then names it.
        int id;
        // break missingId jumps past the return to the throw below; reaching the end of the block
        // means all twelve views exist.
        missingId: {
            id = R.id.container;
            // findChildViewById searches the views under rootView for the id.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.scanArea;
            View scanArea = ViewBindings.findChildViewById(rootView, id);
            if (scanArea == null) {
                break missingId;
            }
            id = R.id.scanFrame;
            ImageView scanFrame = ViewBindings.findChildViewById(rootView, id);
            if (scanFrame == null) {
                break missingId;
            }
            id = R.id.scanLineGlow;
            ImageView scanLineGlow = ViewBindings.findChildViewById(rootView, id);
            if (scanLineGlow == null) {
                break missingId;
            }
            id = R.id.scanLine;
            ImageView scanLine = ViewBindings.findChildViewById(rootView, id);
            if (scanLine == null) {
                break missingId;
            }
            id = R.id.torchButton;
            ImageView torchButton = ViewBindings.findChildViewById(rootView, id);
            if (torchButton == null) {
                break missingId;
            }
            id = R.id.viewFinder;
            FrameLayout viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }
            id = R.id.cornerTopLeft;
            ImageView cornerTopLeft = ViewBindings.findChildViewById(rootView, id);
            if (cornerTopLeft == null) {
                break missingId;
            }
            id = R.id.cornerTopRight;
            ImageView cornerTopRight = ViewBindings.findChildViewById(rootView, id);
            if (cornerTopRight == null) {
                break missingId;
            }
            id = R.id.cornerBottomLeft;
            ImageView cornerBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (cornerBottomLeft == null) {
                break missingId;
            }
            id = R.id.cornerBottomRight;
            ImageView cornerBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (cornerBottomRight == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with a ClassCastException.
            return new ScannerBinding((ConstraintLayout) rootView, container, overlay, scanArea, scanFrame, scanLineGlow, scanLine, torchButton,
                    viewFinder, cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing scanLine
        // yields a message ending in id/scanLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
