/*
 * Routes one input event of the annual leave pay calculator to its handler in
 * AnnualLeavePayCalculatorKt. The integer fixed at construction picks the handler. Every instance
 * forwards the same callback and AnnualLeavePayState together with the single event value, so one
 * class serves text fields, check boxes and date pickers. The cast applied to the value must match
 * the kind of input the chosen case expects.
 */
package com.example.lawsoftmobile;

import com.example.shared.AnnualLeavePayState;

import kotlin.jvm.functions.Function1;

/** Input handler of the annual leave pay calculator, chosen by caseIndex. */
public final class AnnualLeavePayHandler implements Function1 {
    /**
     * Cases 0 to 8 each pick one handler. Every other value, negative ones included, falls to
     * onThirdDateSelected; 9 and 42 behave alike.
     */
    public final int caseIndex;
    public final Function1 callback;
    public final AnnualLeavePayState state;

    public AnnualLeavePayHandler(Function1 callback, AnnualLeavePayState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return AnnualLeavePayCalculatorKt.onFirstTextChanged(this.callback, this.state, (String) p1);
            case 1:
                return AnnualLeavePayCalculatorKt.onSecondTextChanged(this.callback, this.state, (String) p1);
            case 2:
                // A null value here throws NullPointerException on unboxing, whereas the date
                // cases let a null Long reach their handler unchanged.
                return AnnualLeavePayCalculatorKt.onFirstCheckedChanged(this.callback, this.state, ((Boolean) p1).booleanValue());
            case 3:
                return AnnualLeavePayCalculatorKt.onThirdTextChanged(this.callback, this.state, (String) p1);
            case 4:
                return AnnualLeavePayCalculatorKt.onFourthTextChanged(this.callback, this.state, (String) p1);
            case 5:
                return AnnualLeavePayCalculatorKt.onFifthTextChanged(this.callback, this.state, (String) p1);
            case 6:
                return AnnualLeavePayCalculatorKt.onSecondCheckedChanged(this.callback, this.state, ((Boolean) p1).booleanValue());
            case 7:
                return AnnualLeavePayCalculatorKt.onFirstDateSelected(this.callback, this.state, (Long) p1);
            case 8:
                return AnnualLeavePayCalculatorKt.onSecondDateSelected(this.callback, this.state, (Long) p1);
            default:
                return AnnualLeavePayCalculatorKt.onThirdDateSelected(this.callback, this.state, (Long) p1);
        }
    }
}
