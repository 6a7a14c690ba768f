/*
 * Describes a Chip to accessibility services as up to two virtual views. collectVirtualViews
 * always lists id 0, and it adds id 1 only when chip.c() holds, the chip's drawable has
 * closeIconVisible set and chip.G is non-null. populateVirtualViewNode then fills the node for
 * each id.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.VirtualViewHelper;
import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        // The helper is attached to the second chip through super, while every node is built from
        // the first.
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.V;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.D;
            // The close icon is a virtual view only when it is shown and clickable.
            if ((chipDrawable == null || !chipDrawable.closeIconVisible ? 0 : 1) != 0 && chip.G != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper node) {
        CharSequence text;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        Chip chip = this.chip;
        if (virtualViewId == 1) {
            // An explicit close-icon description wins. Otherwise a formatted resource string is
            // used, with null or empty chip text passed as "", and the result is trimmed.
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence chipText = chip.getText();
                Context context = chip.getContext();
                if (TextUtils.isEmpty(chipText)) {
                    text = "";
                } else {
                    text = chipText;
                }
                node.setContentDescription(context.getString(2131952109, text).trim());
            }
            // The id 1 node takes its bounds from Chip.a, gets a CLICK action and copies the
            // chip's enabled state.
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            node.addAction(NodeAction.CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Every id other than 1 gets an empty description and Chip.V bounds.
        node.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.V);
    }
}
