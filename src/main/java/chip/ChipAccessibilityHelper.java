/*
 * Exposes a Chip to accessibility services as virtual views: the chip body and, when present, its
 * close icon. getVisibleVirtualViews reports which ids exist, and onPopulateNodeForVirtualView
 * fills each node, giving the icon its own bounds, a click action and the chip's enabled state.
 */
package chip;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import chip.accessibility.ChipAccessHelper;

import com.google.android.material.chip.Chip;

import compat.AccessibilityActionCompat;
import compat.AccessibilityNodeInfoCompat;

import java.util.ArrayList;

/**
 * 分块无障碍辅助
 */
public final class ChipAccessibilityHelper extends ChipAccessHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    // 虚拟视图 0 为分块本身，1 为关闭图标
    @Override
    public final void getVisibleVirtualViews(ArrayList ids) {
        ids.add(0);
        // Id 1 is reported only when chip.c() is true, chip.e is non-null with K set, and chip.h
        // is non-null; otherwise only id 0 appears.
        if (chip.c() && chip.e != null && chip.e.K && chip.h != null) {
            ids.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo nodeInfo = node.a;
        String description = "";
        if (virtualViewId == 1) {
            CharSequence contentDescription = chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                nodeInfo.setContentDescription(contentDescription);
            } else {
                CharSequence chipText = chip.getText();
                // When there is no close-icon description, the format resource is filled with the
                // chip text, or with an empty string when that text is empty, and the result is
                // trimmed.
                String text = chip.getContext().getString(2132017363, new Object[]{TextUtils.isEmpty(chipText) ? description : chipText});
                nodeInfo.setContentDescription(text.trim());
            }

            nodeInfo.setBoundsInParent(Chip.a(chip));
            node.b(AccessibilityActionCompat.e);
            nodeInfo.setEnabled(chip.isEnabled());
        } else {
            nodeInfo.setContentDescription(description);
            nodeInfo.setBoundsInParent(Chip.w);
        }
    }
}
