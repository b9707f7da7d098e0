/*
 * Handles confirmation of a date picker dialog. The stored index selects which UI helper class's
 * onDateConfirmed receives the selection callback, the DatePickerState and the dismiss action. The
 * state is stored as an object reference, so the helper reads it as it stands when the action
 * runs, not as it was at construction.
 */
package com.example.lawsoftmobile;

import androidx.compose.material3.DatePickerState;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Confirm action of a date picker dialog, chosen by caseIndex. */
public final class DatePickerConfirmAction implements Function0 {
    public final int caseIndex;
    public final Function0 onDismiss;
    public final DatePickerState pickerState;
    public final Function1 onSelected;

    public DatePickerConfirmAction(Function1 onSelected, DatePickerState pickerState, Function0 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelected = onSelected;
        this.pickerState = pickerState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 name specific helpers; every other index goes to the ui.utils helper.
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.onDateConfirmed(this.onSelected, this.pickerState, this.onDismiss);
            case 1:
                return UIUtilsKt.onDateConfirmed(this.onSelected, this.pickerState, this.onDismiss);
            default:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.onDateConfirmed(this.onSelected, this.pickerState, this.onDismiss);
        }
    }
}
