/*
 * Draws date picker dialog content from one of three UI helper classes, selected by the stored
 * index. Each helper gets the selection callback, the DatePickerState and the dismiss action. The
 * Composer and Integer from the call are passed through unchanged.
 */
package com.example.lawsoftmobile;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content of a date picker dialog, chosen by caseIndex. */
public final class DatePickerComposable implements Function2 {
    public final int caseIndex;
    public final DatePickerState pickerState;
    public final Function0 onDismiss;
    public final Function1 callback;

    public DatePickerComposable(Function1 callback, DatePickerState pickerState, Function0 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.pickerState = pickerState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch, so a bad argument fails whichever helper would have
        // been chosen.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Values 0 and 1 select the first two helpers; all other values fall to the ui.utils
        // version.
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.datePickerContent(this.callback, this.pickerState, this.onDismiss, composer, intValue);
            case 1:
                return UIUtilsKt.datePickerContent(this.callback, this.pickerState, this.onDismiss, composer, intValue);
            default:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.datePickerContent(this.callback, this.pickerState, this.onDismiss, composer, intValue);
        }
    }
}
