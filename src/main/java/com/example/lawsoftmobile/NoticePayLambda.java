/*
 * Turns one-argument input events into calls on the notice-pay calculator, each receiving the
 * stored callback and NoticePayState plus the event value. Kinds 0, 3 and 4 expect a String, kinds
 * 1 and 2 expect a Long. Any kind other than 0 to 3 uses the end-date digits handler.
 */
package com.example.lawsoftmobile;

import com.example.shared.NoticePayState;

import kotlin.jvm.functions.Function1;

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
        // The argument is cast inside each branch, so a value of the wrong type, such as a String
        // for kind 1, throws ClassCastException, while null passes the cast and reaches the
        // handler.
        switch (kind) {
            case 0: {
                return NoticePayCalculatorKt.updateGrossSalary(callback, state, (String) v);
            }
            case 1: {
                return NoticePayCalculatorKt.updateStartDateFromMillis(callback, state, (Long) v);
            }
            case 2: {
                return NoticePayCalculatorKt.updateEndDateFromMillis(callback, state, (Long) v);
            }
            case 3: {
                return NoticePayCalculatorKt.updateStartDateDigits(callback, state, (String) v);
            }
            default: {
                return NoticePayCalculatorKt.updateEndDateDigits(callback, state, (String) v);
            }
        }
    }
}
