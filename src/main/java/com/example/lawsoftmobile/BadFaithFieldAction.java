package com.example.lawsoftmobile;

import com.example.shared.BadFaithState;

import kotlin.jvm.functions.Function1;

/**
 * One-argument field handler for the bad-faith calculator. The expected argument is a String for
 * cases 0, 2 and 3, and a Long for case 1 and the default.
 */
public final class BadFaithFieldAction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final Function1 callback;
    public final BadFaithState state;

    public BadFaithFieldAction(Function1 function1, BadFaithState badFaithState, int i) {
        this.classId = i;
        this.callback = function1;
        this.state = badFaithState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                BadFaithState badFaithState = this.state;
                return BadFaithCompensationCalculatorKt.onStartDateDigitsChanged(this.callback, badFaithState, (String) obj);
            case 1:
                BadFaithState badFaithState2 = this.state;
                return BadFaithCompensationCalculatorKt.onEndDateSelected(this.callback, badFaithState2, (Long) obj);
            case 2:
                BadFaithState badFaithState3 = this.state;
                return BadFaithCompensationCalculatorKt.onEndDateDigitsChanged(this.callback, badFaithState3, (String) obj);
            case 3:
                BadFaithState badFaithState4 = this.state;
                return BadFaithCompensationCalculatorKt.onGrossSalaryChanged(this.callback, badFaithState4, (String) obj);
            default:
                BadFaithState badFaithState5 = this.state;
                return BadFaithCompensationCalculatorKt.onStartDateSelected(this.callback, badFaithState5, (Long) obj);
        }
    }
}
