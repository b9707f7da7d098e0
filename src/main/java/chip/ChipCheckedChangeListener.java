/*
 * Passes checked-state changes on to the listener held in chip.i, read on each call, so replacing
 * that field takes effect without registering this object again; nothing happens while it is null.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * 分块被选改变监听
 */
public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    // 转发给分块上设置的监听器
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.i;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
