/*
 * Produces composable content for the app's screens from one shared class. The stored index
 * selects one of twenty-three state-content functions, which receives the single MutableState with
 * the Composer and Integer from the call. Each of the eight calculator classes contributes two
 * entries, the password change class six and the main activity class one. Indices follow the class
 * names in alphabetical order.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/** Composable content over one state across the app's screens, chosen by caseIndex. */
public final class ScreenRouter implements Function2 {
    /**
     * Values 0 to 21 map to named functions; 22 and every value outside that range fall to
     * WeeklyHolidayPayCalculatorKt.secondStateContent. Inserting a case shifts all later indices,
     * so every place that creates an instance with those indices must change with it.
     */
    public final int caseIndex;
    public final MutableState screen;

    public ScreenRouter(MutableState screen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts run up front, so a wrong Composer or a null Integer fails before any screen
        // content is chosen.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.caseIndex) {
            case 0:
                return AnnualLeavePayCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 1:
                return AnnualLeavePayCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 2:
                return BadFaithCompensationCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 3:
                return BadFaithCompensationCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 4:
                // Indices 4 to 9 all belong to ChangePasswordActivityKt, each to a different
                // content function.
                return ChangePasswordActivityKt.firstStateContent(this.screen, composer, intValue);
            case 5:
                return ChangePasswordActivityKt.secondStateContent(this.screen, composer, intValue);
            case 6:
                return ChangePasswordActivityKt.thirdStateContent(this.screen, composer, intValue);
            case 7:
                return ChangePasswordActivityKt.fourthStateContent(this.screen, composer, intValue);
            case 8:
                return ChangePasswordActivityKt.fifthStateContent(this.screen, composer, intValue);
            case 9:
                return ChangePasswordActivityKt.sixthStateContent(this.screen, composer, intValue);
            case 10:
                // This is the only entry from MainActivityKt; index 11 onwards resumes with the
                // calculators.
                return MainActivityKt.stateContent(this.screen, composer, intValue);
            case 11:
                return NoticePayCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 12:
                return NoticePayCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 13:
                return OvertimePayCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 14:
                return OvertimePayCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 15:
                return PublicHolidayPayCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 16:
                return PublicHolidayPayCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 17:
                return SeverancePayCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 18:
                return SeverancePayCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 19:
                return WageClaimCalculatorKt.firstStateContent(this.screen, composer, intValue);
            case 20:
                return WageClaimCalculatorKt.secondStateContent(this.screen, composer, intValue);
            case 21:
                return WeeklyHolidayPayCalculatorKt.firstStateContent(this.screen, composer, intValue);
            default:
                return WeeklyHolidayPayCalculatorKt.secondStateContent(this.screen, composer, intValue);
        }
    }
}
