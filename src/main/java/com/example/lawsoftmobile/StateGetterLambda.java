/*
 * A no-argument action that passes one captured MutableState to a show, hide or toggle function in
 * the severance, wage-claim or weekly-holiday calculator, picked by kind. The state must be the
 * one the chosen function expects, since one class serves thirteen branches.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateGetterLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateGetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 go to severance pay, 4 to 7 to wage claim, and 8 to 11 plus any other value
        // to weekly holiday. For example, kind 12 and kind -1 both reach the end-picker dismissal.
        switch (kind) {
            case 0:  return SeverancePayCalculatorKt.showEndDatePicker(state);
            case 1:  return SeverancePayCalculatorKt.hideStartDatePicker(state);
            case 2:  return SeverancePayCalculatorKt.hideEndDatePicker(state);
            case 3:  return SeverancePayCalculatorKt.hideAddPeriodDialog(state);
            case 4:  return WageClaimCalculatorKt.showStartDatePicker(state);
            case 5:  return WageClaimCalculatorKt.hideStartDatePicker(state);
            case 6:  return WageClaimCalculatorKt.showEndDatePicker(state);
            case 7:  return WageClaimCalculatorKt.hideEndDatePicker(state);
            case 8:  return WeeklyHolidayPayCalculatorKt.toggleDetailsVisibility(state);
            case 9:  return WeeklyHolidayPayCalculatorKt.hideStartDatePicker(state);
            case 10: return WeeklyHolidayPayCalculatorKt.showEndDatePicker(state);
            case 11: return WeeklyHolidayPayCalculatorKt.showStartDatePicker(state);
            default: return WeeklyHolidayPayCalculatorKt.dismissEndDatePicker(state);
        }
    }
}
