/*
 * Routes one wage claim calculator input to its handler in WageClaimCalculatorKt, chosen by the
 * stored index. It passes along the callback, the WageClaimState and the event value, cast to the
 * type that handler takes.
 */
package com.example.lawsoftmobile;

import com.example.shared.WageClaimState;

import kotlin.jvm.functions.Function1;

/** Input handler of the wage claim calculator, chosen by caseIndex. */
public final class WageClaimHandler implements Function1 {
    /**
     * Cases 1 and 2 expect a Long, and the rest a String; a mismatched value throws
     * ClassCastException. Values above 3 and negative values all reach onThirdTextChanged.
     */
    public final int caseIndex;
    public final Function1 callback;
    public final WageClaimState state;

    public WageClaimHandler(Function1 callback, WageClaimState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return WageClaimCalculatorKt.onFirstTextChanged(this.callback, this.state, (String) p1);
            case 1:
                return WageClaimCalculatorKt.onFirstDateSelected(this.callback, this.state, (Long) p1);
            case 2:
                return WageClaimCalculatorKt.onSecondDateSelected(this.callback, this.state, (Long) p1);
            case 3:
                return WageClaimCalculatorKt.onSecondTextChanged(this.callback, this.state, (String) p1);
            default:
                return WageClaimCalculatorKt.onThirdTextChanged(this.callback, this.state, (String) p1);
        }
    }
}
