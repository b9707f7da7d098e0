/*
 * Dispatches one-argument events from the severance-pay screen to calculator handlers, along with
 * the captured state and callback. Kinds 0, 2 and the default take text, 1 takes a Boolean, 3 an
 * Integer, 4 and 5 a Long and 6 a DateRange. The value is cast only inside the chosen branch.
 */
package com.example.lawsoftmobile;

import com.example.shared.DateRange;
import com.example.shared.SeverancePayState;

import kotlin.jvm.functions.Function1;

public final class SeverancePayLambda implements Function1 {
    public final int kind;
    public final SeverancePayState state;
    public final Function1 callback;

    /**
     * The parameter order is state, callback, kind, which differs from the callback-first order of
     * the other calculator adapters.
     */
    public SeverancePayLambda(SeverancePayState state, Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This two-argument form fixes kind at 3, so the instance always forwards to the
     * excluded-period removal handler with an int argument.
     */
    public SeverancePayLambda(SeverancePayState state, Function1 callback) {
        this.kind = 3;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0: {
                return SeverancePayCalculatorKt.onStartDigitsChanged(callback, state, (String) v);
            }
            case 1: {
                // The value must be a Boolean, since null unboxes into NullPointerException.
                return SeverancePayCalculatorKt.onManualSalaryToggled(callback, state, (boolean) v);
            }
            case 2: {
                return SeverancePayCalculatorKt.onGrossSalaryChanged(callback, state, (String) v);
            }
            case 3: {
                // Here state is passed before callback, the reverse of every other branch. The
                // Integer is unboxed, so null throws NullPointerException.
                return SeverancePayCalculatorKt.removeExcludedPeriod(state, callback, (int) v);
            }
            case 4: {
                return SeverancePayCalculatorKt.onStartDateMillisSelected(callback, state, (Long) v);
            }
            case 5: {
                return SeverancePayCalculatorKt.onEndDateMillisSelected(callback, state, (Long) v);
            }
            case 6: {
                return SeverancePayCalculatorKt.addExcludedPeriod(callback, state, (DateRange) v);
            }
            // Every kind outside 0 to 6, such as 7, reaches the end-digits handler.
            default: {
                return SeverancePayCalculatorKt.onEndDigitsChanged(callback, state, (String) v);
            }
        }
    }
}
