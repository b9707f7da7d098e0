/*
 * Wraps the calculate action of eight pay calculators as a no-argument Kotlin function, so a
 * button can hold it without knowing which calculator it belongs to. The constructor captures the
 * calculator's state object, a result callback and a Compose MutableState. invoke picks a
 * calculator by the selector, casts the stored argument to that calculator's state type and
 * forwards all three.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.MutableState;

import com.example.shared.AnnualLeavePayState;
import com.example.shared.BadFaithState;
import com.example.shared.NoticePayState;
import com.example.shared.OvertimePayState;
import com.example.shared.PublicHolidayPayState;
import com.example.shared.SeverancePayState;
import com.example.shared.WageClaimState;
import com.example.shared.WeeklyHolidayPayState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalculationStepAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * The argument is held untyped so that one class fits every calculator. Its runtime type must
     * match the state class that the selected case casts to, or invoke throws ClassCastException.
     */
    public final Object argument;
    public final Function1 callback;
    public final MutableState state;

    public CalculationStepAction(Object argument, Function1 callback, MutableState state, int classId) {
        this.classId = classId;
        this.argument = argument;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AnnualLeavePayCalculatorKt.onCalculateClick((AnnualLeavePayState) this.argument, this.callback, this.state);
            case 1:
                return BadFaithCompensationCalculatorKt.calculateCompensation((BadFaithState) this.argument, this.callback, this.state);
            case 2:
                return NoticePayCalculatorKt.calculateNoticePayAndUpdate((NoticePayState) this.argument, this.callback, this.state);
            case 3:
                return OvertimePayCalculatorKt.onCalculateClicked((OvertimePayState) this.argument, this.callback, this.state);
            case 4:
                return PublicHolidayPayCalculatorKt.calculateAndUpdateResult((PublicHolidayPayState) this.argument, this.callback, this.state);
            case 5:
                // Only the severance case passes an extra constant, 0.00759, along with the state,
                // callback and MutableState. This value is the same on every call and is not taken
                // from the captured fields.
                return SeverancePayCalculatorKt.calculateSeverance((SeverancePayState) this.argument, this.callback, 0.00759d, this.state);
            case 6:
                return WageClaimCalculatorKt.onCalculateClicked((WageClaimState) this.argument, this.callback, this.state);
            // Selector 7 and every out-of-range value, including negatives, land on the weekly
            // holiday calculator.
            default:
                return WeeklyHolidayPayCalculatorKt.calculateAndValidate((WeeklyHolidayPayState) this.argument, this.callback, this.state);
        }
    }
}
