/*
 * Routes one weekly holiday pay calculator input to its handler in WeeklyHolidayPayCalculatorKt,
 * chosen by the stored index. It passes along the callback, the WeeklyHolidayPayState and the
 * event value, cast to the type that handler takes.
 */
package com.example.lawsoftmobile;

import com.example.shared.WeeklyHolidayPayState;

import kotlin.jvm.functions.Function1;

/** Input handler of the weekly holiday pay calculator, chosen by caseIndex. */
public final class WeeklyHolidayPayHandler implements Function1 {
    /**
     * The layout matches WageClaimHandler: 0, 3 and every unmatched value are text handlers, and 1
     * and 2 are date handlers, so 7 or -1 reaches onThirdTextChanged.
     */
    public final int caseIndex;
    public final Function1 callback;
    public final WeeklyHolidayPayState state;

    public WeeklyHolidayPayHandler(Function1 callback, WeeklyHolidayPayState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return WeeklyHolidayPayCalculatorKt.onFirstTextChanged(this.callback, this.state, (String) p1);
            case 1:
                // A null value passes the Long cast unchanged and reaches the date handler as
                // null.
                return WeeklyHolidayPayCalculatorKt.onFirstDateSelected(this.callback, this.state, (Long) p1);
            case 2:
                return WeeklyHolidayPayCalculatorKt.onSecondDateSelected(this.callback, this.state, (Long) p1);
            case 3:
                return WeeklyHolidayPayCalculatorKt.onSecondTextChanged(this.callback, this.state, (String) p1);
            default:
                return WeeklyHolidayPayCalculatorKt.onThirdTextChanged(this.callback, this.state, (String) p1);
        }
    }
}
