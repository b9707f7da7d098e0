/*
 * Routes a call carrying a ColumnScope, Composer and int to one of three date-picker content
 * functions, always passing the stored DatePickerState first.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function3;

public final class DatePickerLambda implements Function3 {
    public final int kind;
    public final DatePickerState state;

    public DatePickerLambda(DatePickerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v, Object v1, Object v2) {
        // The casts throw ClassCastException if a caller passes the three arguments in another
        // order or with other types.
        ColumnScope columnScope = (ColumnScope) v;
        Composer composer = (Composer) v1;
        int changed = (int) v2;
        // Kind 0 and 1 select the first two helpers, and any other value, such as 5, falls through
        // to the default. That one is written with its full package because two helper classes
        // share the simple name UIUtilsKt.
        switch (kind) {
            case 0: return UIUtlisKt.datePickerContent(state, columnScope, composer, changed);
            case 1: return UIUtilsKt.datePickerDialogContent(state, columnScope, composer, changed);
            default: return com.example.lawsoftmobile.ui.utils.UIUtilsKt.datePickerContent(state, columnScope, composer, changed);
        }
    }
}
