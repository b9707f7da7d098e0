/*
 * Binds one Compose MutableState to one of thirty no-argument UI actions. These include opening or
 * closing date pickers, toggling password visibility, dismissing dialogs, toggling detail sections
 * and showing the severance add-period dialog, across the calculators and the change-password and
 * main screens. The selector chooses the action, and invoke passes the captured state to it and
 * returns that action's result.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSelectorAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * The same MutableState is handed to whichever action the selector picks. Pairing a selector
     * with a holder meant for another field would open, close or toggle the wrong piece of UI.
     */
    public final MutableState state;

    public StateSelectorAction(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector groups are 0-4 annual leave pickers, 5-8 bad faith pickers, 9-11
        // change-password visibility toggles, 12-13 the main-screen dialog, 14-17 notice pay
        // pickers, 18-22 overtime and 23-27 public holiday. Selector 28 shows the severance
        // add-period dialog, and any other value opens the severance start-date picker.
        switch (this.classId) {
            case 0:
                return AnnualLeavePayCalculatorKt.openEndDatePicker(this.state);
            case 1:
                return AnnualLeavePayCalculatorKt.openStartDatePicker(this.state);
            case 2:
                return AnnualLeavePayCalculatorKt.dismissStartDatePicker(this.state);
            case 3:
                return AnnualLeavePayCalculatorKt.dismissEndDatePicker(this.state);
            case 4:
                return AnnualLeavePayCalculatorKt.dismissBirthDatePicker(this.state);
            case 5:
                return BadFaithCompensationCalculatorKt.dismissStartDatePicker(this.state);
            case 6:
                return BadFaithCompensationCalculatorKt.showEndDatePicker(this.state);
            case 7:
                return BadFaithCompensationCalculatorKt.showStartDatePicker(this.state);
            case 8:
                return BadFaithCompensationCalculatorKt.dismissEndDatePicker(this.state);
            case 9:
                return ChangePasswordActivityKt.toggleNewPasswordVisibility(this.state);
            case 10:
                return ChangePasswordActivityKt.toggleOldPasswordVisibility(this.state);
            case 11:
                return ChangePasswordActivityKt.toggleConfirmPasswordVisibility(this.state);
            case 12:
                return MainActivityKt.dismissDialog(this.state);
            case 13:
                return MainActivityKt.hideDialog(this.state);
            case 14:
                return NoticePayCalculatorKt.openStartDatePicker(this.state);
            case 15:
                return NoticePayCalculatorKt.closeStartDatePicker(this.state);
            case 16:
                return NoticePayCalculatorKt.openEndDatePicker(this.state);
            case 17:
                return NoticePayCalculatorKt.closeEndDatePicker(this.state);
            case 18:
                return OvertimePayCalculatorKt.toggleDetails(this.state);
            case 19:
                return OvertimePayCalculatorKt.hideStartDatePicker(this.state);
            case 20:
                return OvertimePayCalculatorKt.showStartDatePicker(this.state);
            case 21:
                return OvertimePayCalculatorKt.showEndDatePicker(this.state);
            case 22:
                return OvertimePayCalculatorKt.hideEndDatePicker(this.state);
            case 23:
                return PublicHolidayPayCalculatorKt.openEndDatePicker(this.state);
            case 24:
                return PublicHolidayPayCalculatorKt.dismissStartDatePicker(this.state);
            case 25:
                return PublicHolidayPayCalculatorKt.toggleResultDetails(this.state);
            case 26:
                return PublicHolidayPayCalculatorKt.openStartDatePicker(this.state);
            case 27:
                return PublicHolidayPayCalculatorKt.dismissEndDatePicker(this.state);
            case 28:
                return SeverancePayCalculatorKt.showAddPeriodDialog(this.state);
            // The default catches 29 and every out-of-range selector, so a mistyped selector opens
            // a severance picker instead of failing.
            default:
                return SeverancePayCalculatorKt.showStartDatePicker(this.state);
        }
    }
}
