package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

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
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that re-enters one calculator composable. It passes the captured
 * arguments plus the Composer and int supplied at call time.
 */
public final class ComposableContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final Object argument;
    public final Function1 callback;
    /**
     * Passed through unchanged to the target. This class neither reads nor alters these two
     * values.
     */
    public final int changedBits;
    public final int changedDefaultBits;
    public final Function0 onDismiss;
    public final Modifier modifier;

    /**
     * The last int is classId and the first two become changedBits and changedDefaultBits.
     * Shifting them by one position selects a different calculator.
     */
    public ComposableContentLambda(Object obj, Function1 function1, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.argument = obj;
        this.callback = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.changedBits = i;
        this.changedDefaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every target gets the same six captured values in the same order. Only the cast of
        // argument and the called function differ, so a new case must keep that parameter order.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException when the second argument is null. A first
                // argument that is not a Composer fails the cast.
                int intValue = (Integer) obj2;
                return AnnualLeavePayCalculatorKt.recomposeAnnualLeavePayCalculator((AnnualLeavePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return BadFaithCompensationCalculatorKt.recomposeCalculator((BadFaithState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return NoticePayCalculatorKt.renderNoticePayCalculator((NoticePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return OvertimePayCalculatorKt.recomposeOvertimePayCalculator((OvertimePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                return PublicHolidayPayCalculatorKt.recomposePublicHolidayPayCalculator((PublicHolidayPayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                return SeverancePayCalculatorKt.recompose((SeverancePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                return WageClaimCalculatorKt.updateWageClaimCalculator((WageClaimState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer7, intValue7);
            // Ids other than 0 to 6 all end up here.
            default:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                return WeeklyHolidayPayCalculatorKt.recomposeCalculator((WeeklyHolidayPayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, composer8, intValue8);
        }
    }
}
