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

    /**
     * Kinds 3 and 5 expect a Long, and kinds 0, 1, 2 and 4 expect a String. Passing the other type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0: {
                OvertimePayState state = this.state;
                String value = (String) v;
                return OvertimePayCalculatorKt.onEndDateTextChanged(callback, state, value);
            }
            case 1: {
                OvertimePayState state = this.state;
                String value = (String) v;
                return OvertimePayCalculatorKt.onWeeklyHoursChanged(callback, state, value);
            }
            case 2: {
                OvertimePayState state = this.state;
                String value = (String) v;
                return OvertimePayCalculatorKt.onSalaryChanged(callback, state, value);
            }
            case 3: {
                OvertimePayState state = this.state;
                Long value = (Long) v;
                return OvertimePayCalculatorKt.onStartDateSelected(callback, state, value);
            }
            case 4: {
                OvertimePayState state = this.state;
                String value = (String) v;
                return OvertimePayCalculatorKt.onStartDateTextChanged(callback, state, value);
            }
            // Default covers kind 5 and any larger value, all routed to the end date selection.
            default: {
                OvertimePayState state = this.state;
                Long value = (Long) v;
                return OvertimePayCalculatorKt.onEndDateSelected(callback, state, value);
            }
        }
    }
}
