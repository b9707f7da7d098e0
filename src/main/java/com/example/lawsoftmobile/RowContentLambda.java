/*
 * Supplies label content for a row by passing the stored MutableState, with the RowScope, Composer
 * and int received at call time, to one of three calculators' label functions.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class RowContentLambda implements Function3 {
    public final int kind;
    public final MutableState state;

    public RowContentLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v, Object v1, Object v2) {
        RowScope rowScope = (RowScope) v;
        Composer composer = (Composer) v1;
        int changed = (int) v2;
        // Kind 0 selects the overtime label, 1 the public holiday label, and any other value, for
        // example 7, the weekly holiday label.
        switch (kind) {
            case 0: return OvertimePayCalculatorKt.detailsToggleLabel(state, rowScope, composer, changed);
            case 1: return PublicHolidayPayCalculatorKt.resultDetailsButtonLabel(state, rowScope, composer, changed);
            default: return WeeklyHolidayPayCalculatorKt.detailsButtonLabel(state, rowScope, composer, changed);
        }
    }
}
