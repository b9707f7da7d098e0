package com.example.lawsoftmobile;

import com.example.shared.NoticePayState;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument update handler for the notice pay form. Kind selects which update runs and the
 * type the value must have.
 */
public final class NoticePayLambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final NoticePayState state;

    public NoticePayLambda(Function1 callback, NoticePayState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0: {
                NoticePayState state = this.state;
                String value = (String) v;
                return NoticePayCalculatorKt.updateGrossSalary(callback, state, value);
            }
            // Kinds 1 and 2 take a boxed Long from a date picker, while 0, 3 and above take a
            // String. A wrong input type throws ClassCastException.
            case 1: {
                NoticePayState state = this.state;
                Long value = (Long) v;
                return NoticePayCalculatorKt.updateStartDateFromMillis(callback, state, value);
            }
            case 2: {
                NoticePayState state = this.state;
                Long value = (Long) v;
                return NoticePayCalculatorKt.updateEndDateFromMillis(callback, state, value);
            }
            case 3: {
                NoticePayState state = this.state;
                String value = (String) v;
                return NoticePayCalculatorKt.updateStartDateDigits(callback, state, value);
            }
            // Every kind above 3 updates the end date digits.
            default: {
                NoticePayState state = this.state;
                String value = (String) v;
                return NoticePayCalculatorKt.updateEndDateDigits(callback, state, value);
            }
        }
    }
}
