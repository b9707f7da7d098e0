/*
 * Runs the clear action of one calculator screen. The integer chosen at construction selects which
 * calculator's onClearClicked receives the stored callback and MutableState. Eight calculators
 * share this one class, so each screen builds its own instance with its own index.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Click action of a calculator screen, chosen by caseIndex. */
public final class ClearButtonAction implements Function0 {
    /**
     * Values 0 to 6 pick a named calculator. Any other value, negative ones included, reaches
     * WeeklyHolidayPayCalculatorKt, so both 7 and 99 clear that screen.
     */
    public final int caseIndex;
    public final Function0 callback;
    public final MutableState state;

    public ClearButtonAction(Function0 callback, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AnnualLeavePayCalculatorKt.onClearClicked(this.callback, this.state);
            case 1:
                return BadFaithCompensationCalculatorKt.onClearClicked(this.callback, this.state);
            case 2:
                return NoticePayCalculatorKt.onClearClicked(this.callback, this.state);
            case 3:
                return OvertimePayCalculatorKt.onClearClicked(this.callback, this.state);
            case 4:
                return PublicHolidayPayCalculatorKt.onClearClicked(this.callback, this.state);
            case 5:
                return SeverancePayCalculatorKt.onClearClicked(this.callback, this.state);
            case 6:
                return WageClaimCalculatorKt.onClearClicked(this.callback, this.state);
            default:
                return WeeklyHolidayPayCalculatorKt.onClearClicked(this.callback, this.state);
        }
    }
}
