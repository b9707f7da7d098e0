/*
 * Handles font loading results for two kinds of target, chosen by kind. For kind 0 the target is a
 * Chip whose text is applied again once a typeface arrives, and a failure is ignored. For any
 * other kind the target is a CalculatorRecomposer, which is marked dirty and has its stored action
 * performed when loading fails or the font arrives unresolved.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import font.FontCallback;
import text.CalculateButtonAction;
import text.CalculatorRecomposer;

/**
 * 分块字体回调
 */
public final class ChipStateCallback extends FontCallback {
    // 0：target 为分块；其他：target 为文本状态
    public final int kind;
    public final Object target;

    public ChipStateCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    private void ignore(int reason) {}

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    // 标记需要重新计算并通知
                    CalculatorRecomposer recomposer = (CalculatorRecomposer) target;
                    recomposer.dirty = true;
                    // actionRef.get() may yield null, so the action runs only when present; the
                    // dirty flag is set first either way.
                    CalculateButtonAction action = (CalculateButtonAction) recomposer.actionRef.get();
                    if (action != null) {
                        action.perform();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolved) {
        switch (kind) {
            case 0:
                {
                    // 更新文本样式
                    Chip chip = (Chip) target;
                    ChipDrawable chipDrawable = chip.e;
                    // Text is set again from chipDrawable.E when D0 is set, else from the current
                    // text, and then layout and redraw are requested because a new typeface can
                    // change the size of the text.
                    chip.setText(chipDrawable.D0 ? chipDrawable.E : chip.getText());
                    chip.requestLayout();
                    chip.invalidate();
                    return;
                }
            default:
                if (!fontResolved) {
                    // 标记需要重新计算并通知
                    CalculatorRecomposer recomposer = (CalculatorRecomposer) target;
                    recomposer.dirty = true;
                    CalculateButtonAction action = (CalculateButtonAction) recomposer.actionRef.get();
                    if (action != null) {
                        action.perform();
                    }
                }
                return;
        }
    }
}
