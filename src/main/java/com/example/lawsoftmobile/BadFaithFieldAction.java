/*
 * Adapts five field-change handlers of the bad-faith compensation calculator to Kotlin's
 * one-argument function type, so one class can serve as the callback for several inputs. Each
 * instance holds a callback, a shared BadFaithState and a selector that is fixed at construction.
 * invoke casts its argument to the type the chosen handler expects and forwards it with the
 * callback and state.
 */
package com.example.lawsoftmobile;

import com.example.shared.BadFaithState;

import kotlin.jvm.functions.Function1;

public final class BadFaithFieldAction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final Function1 callback;
    public final BadFaithState state;

    public BadFaithFieldAction(Function1 callback, BadFaithState state, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0, 2 and 3 cast the argument to String, and case 1 casts it to Long. Any other
        // selector, not only 4, reaches the start-date handler with a Long cast. A caller passing
        // the wrong type gets a ClassCastException at call time.
        switch (this.classId) {
            case 0:
                return BadFaithCompensationCalculatorKt.onStartDateDigitsChanged(this.callback, this.state, (String) obj);
            case 1:
                return BadFaithCompensationCalculatorKt.onEndDateSelected(this.callback, this.state, (Long) obj);
            case 2:
                return BadFaithCompensationCalculatorKt.onEndDateDigitsChanged(this.callback, this.state, (String) obj);
            case 3:
                return BadFaithCompensationCalculatorKt.onGrossSalaryChanged(this.callback, this.state, (String) obj);
            default:
                return BadFaithCompensationCalculatorKt.onStartDateSelected(this.callback, this.state, (Long) obj);
        }
    }
}
