/*
 * Renders a result row by passing two strings, a flag and two ints to one of three row functions
 * chosen by kind, together with the Composer and int supplied at call time. All captured values
 * are final and set once, so every call forwards the same row data.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function2;

public final class LabeledFieldLambda implements Function2 {
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    public final boolean flag;
    public final int firstValue;
    public final int secondValue;

    /**
     * The three ints come first in the order firstValue, secondValue, kind. A swap still compiles
     * but changes both the row data and the branch taken.
     */
    public LabeledFieldLambda(int firstValue, int secondValue, int kind, String primaryText, String secondaryText, boolean flag) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        // Kind 0 and 1 pick their own helper and every other value uses the default, whose class
        // is named in full to avoid clashing with the imported UIUtilsKt.
        switch (kind) {
            case 0: {
                return UIUtlisKt.recomposeResultRow(primaryText, secondaryText, flag, firstValue, secondValue, (Composer) v, (int) v1);
            }
            case 1: {
                return UIUtilsKt.resultRowContent(primaryText, secondaryText, flag, firstValue, secondValue, (Composer) v, (int) v1);
            }
            default: {
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.callResultRow(primaryText, secondaryText, flag, firstValue, secondValue, (Composer) v, (int) v1);
            }
        }
    }
}
