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

/**
 * No-argument action that runs one calculator's compute step. It passes a state object, a result
 * callback and a MutableState, and classId chooses the calculator.
 */
public final class CalculationStepAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * Its runtime type must match the calculator that classId selects. A mismatch throws
     * ClassCastException when the action runs, not when it is built.
     */
    public final Object argument;
    public final Function1 callback;
    public final MutableState state;

    public CalculationStepAction(Object obj, Function1 function1, MutableState mutableState, int i) {
        this.classId = i;
        this.argument = obj;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Function1 function1 = this.callback;
                MutableState mutableState = this.state;
                return AnnualLeavePayCalculatorKt.onCalculateClick((AnnualLeavePayState) this.argument, function1, mutableState);
            case 1:
                Function1 function12 = this.callback;
                MutableState mutableState2 = this.state;
                return BadFaithCompensationCalculatorKt.calculateCompensation((BadFaithState) this.argument, function12, mutableState2);
            case 2:
                Function1 function13 = this.callback;
                MutableState mutableState3 = this.state;
                return NoticePayCalculatorKt.calculateNoticePayAndUpdate((NoticePayState) this.argument, function13, mutableState3);
            case 3:
                Function1 function14 = this.callback;
                MutableState mutableState4 = this.state;
                return OvertimePayCalculatorKt.onCalculateClicked((OvertimePayState) this.argument, function14, mutableState4);
            case 4:
                Function1 function15 = this.callback;
                MutableState mutableState5 = this.state;
                return PublicHolidayPayCalculatorKt.calculateAndUpdateResult((PublicHolidayPayState) this.argument, function15, mutableState5);
            case 5:
                // Only the severance case passes an extra fixed value, 0.00759. The other
                // calculators take just the three captured values.
                return SeverancePayCalculatorKt.calculateSeverance((SeverancePayState) this.argument, this.callback, 0.00759d, this.state);
            case 6:
                Function1 function16 = this.callback;
                MutableState mutableState6 = this.state;
                return WageClaimCalculatorKt.onCalculateClicked((WageClaimState) this.argument, function16, mutableState6);
            // Any unmatched id, not only 7, lands here and casts the argument to
            // WeeklyHolidayPayState.
            default:
                Function1 function17 = this.callback;
                MutableState mutableState7 = this.state;
                return WeeklyHolidayPayCalculatorKt.calculateAndValidate((WeeklyHolidayPayState) this.argument, function17, mutableState7);
        }
    }
}
