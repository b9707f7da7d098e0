/*
 * Routes one-argument callbacks to the public-holiday-pay calculator, together with the stored
 * callback and PublicHolidayPayState. Kinds 0 and 1 carry a Long for the start and end dates, 2
 * and 3 carry date text, and any other kind carries salary text.
 */
package com.example.lawsoftmobile;

import com.example.shared.PublicHolidayPayState;

import kotlin.jvm.functions.Function1;

public final class PublicHolidayPayLambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final PublicHolidayPayState state;

    public PublicHolidayPayLambda(Function1 callback, PublicHolidayPayState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v) {
        // The default branch catches every unmatched kind, so a kind such as 9 still runs the
        // salary handler and then needs a String argument.
        switch (kind) {
            case 0: {
                return PublicHolidayPayCalculatorKt.onStartDateMillisPicked(callback, state, (Long) v);
            }
            case 1: {
                return PublicHolidayPayCalculatorKt.onEndDateMillisPicked(callback, state, (Long) v);
            }
            case 2: {
                return PublicHolidayPayCalculatorKt.onStartDateTextChanged(callback, state, (String) v);
            }
            case 3: {
                return PublicHolidayPayCalculatorKt.onEndDateTextChanged(callback, state, (String) v);
            }
            default: {
                return PublicHolidayPayCalculatorKt.onSalaryTextChanged(callback, state, (String) v);
            }
        }
    }
}
