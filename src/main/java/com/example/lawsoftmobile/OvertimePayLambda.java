/*
 * Routes single-value input events to overtime-pay calculator handlers, passing the stored
 * callback and OvertimePayState first. Kind picks the handler: 0, 1, 2 and 4 take text, 3 takes a
 * Long for the start date, and any other value, such as 5, takes a Long for the end date.
 */
package com.example.lawsoftmobile;

import com.example.shared.OvertimePayState;

import kotlin.jvm.functions.Function1;

public final class OvertimePayLambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final OvertimePayState state;

    public OvertimePayLambda(Function1 callback, OvertimePayState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v) {
        // Casting happens only inside the chosen branch, so the caller must match the value type
        // to kind; a Long sent with kind 1 fails with ClassCastException.
        switch (kind) {
            case 0: {
                return OvertimePayCalculatorKt.onEndDateTextChanged(callback, state, (String) v);
            }
            case 1: {
                return OvertimePayCalculatorKt.onWeeklyHoursChanged(callback, state, (String) v);
            }
            case 2: {
                return OvertimePayCalculatorKt.onSalaryChanged(callback, state, (String) v);
            }
            case 3: {
                return OvertimePayCalculatorKt.onStartDateSelected(callback, state, (Long) v);
            }
            case 4: {
                return OvertimePayCalculatorKt.onStartDateTextChanged(callback, state, (String) v);
            }
            default: {
                return OvertimePayCalculatorKt.onEndDateSelected(callback, state, (Long) v);
            }
        }
    }
}
