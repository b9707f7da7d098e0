package com.example.lawsoftmobile;

import com.example.shared.DateRange;
import com.example.shared.SeverancePayState;

import kotlin.jvm.functions.Function1;

public final class SeverancePayLambda implements Function1 {
    public final int kind;
    public final SeverancePayState state;
    public final Function1 callback;

    /**
     * This constructor takes state first and callback second, the reverse of the other form
     * handlers, which put callback first.
     */
    public SeverancePayLambda(SeverancePayState state, Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * The two-argument form always builds kind 3, the handler that removes an excluded period by
     * index.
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
                SeverancePayState state = this.state;
                String value = (String) v;
                return SeverancePayCalculatorKt.onStartDigitsChanged(callback, state, value);
            }
            case 1: {
                // The value must be a Boolean, since null unboxes into NullPointerException. This
                // branch reads the state field directly.
                boolean value = (boolean) v;
                return SeverancePayCalculatorKt.onManualSalaryToggled(callback, state, value);
            }
            case 2: {
                SeverancePayState state = this.state;
                String value = (String) v;
                return SeverancePayCalculatorKt.onGrossSalaryChanged(callback, state, value);
            }
            case 3: {
                SeverancePayState state = this.state;
                // The index is unboxed from an Integer. removeExcludedPeriod takes state before
                // callback, the reverse of every other call here.
                int index = (int) v;
                return SeverancePayCalculatorKt.removeExcludedPeriod(state, callback, index);
            }
            case 4: {
                SeverancePayState state = this.state;
                Long value = (Long) v;
                return SeverancePayCalculatorKt.onStartDateMillisSelected(callback, state, value);
            }
            case 5: {
                SeverancePayState state = this.state;
                Long value = (Long) v;
                return SeverancePayCalculatorKt.onEndDateMillisSelected(callback, state, value);
            }
            case 6: {
                SeverancePayState state = this.state;
                // Kind 6 takes a whole DateRange to add as an excluded period.
                DateRange range = (DateRange) v;
                return SeverancePayCalculatorKt.addExcludedPeriod(callback, state, range);
            }
            // Kind 7 and any unlisted value update the end digits.
            default: {
                SeverancePayState state = this.state;
                String value = (String) v;
                return SeverancePayCalculatorKt.onEndDigitsChanged(callback, state, value);
            }
        }
    }
}
