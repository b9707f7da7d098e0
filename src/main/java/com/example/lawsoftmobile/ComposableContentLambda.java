/*
 * Re-invokes one of eight calculator screens as a two-argument composable, so each screen can be
 * called again with the inputs it was first given. The constructor captures the calculator state,
 * result callback, dismiss action, Modifier and two int flag words. invoke casts the stored state
 * to the type of the calculator the selector chooses. It forwards everything captured, followed by
 * the Composer and Integer it receives.
 */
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

public final class ComposableContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * The state is held untyped. Its runtime class must match the state type the selected case
     * casts to, or invoke throws ClassCastException before any screen code runs.
     */
    public final Object argument;
    public final Function1 callback;
    /**
     * Both flag words are fixed at construction and forwarded verbatim on every invoke, alongside
     * the fresh Integer that arrives as the second argument. The target therefore sees the flags
     * from the original call together with the current one.
     */
    public final int changedBits;
    public final int changedDefaultBits;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public ComposableContentLambda(Object argument, Function1 callback, Function0 onDismiss, Modifier modifier, int changedBits, int changedDefaultBits, int classId) {
        this.classId = classId;
        this.argument = argument;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedDefaultBits = changedDefaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 through 6 map to annual leave, bad faith, notice pay, overtime, public holiday,
        // severance and wage claim. Every other selector falls to the weekly holiday screen, so an
        // out-of-range value together with a non-weekly state fails on the cast.
        switch (this.classId) {
            case 0:
                return AnnualLeavePayCalculatorKt.recomposeAnnualLeavePayCalculator((AnnualLeavePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            case 1:
                return BadFaithCompensationCalculatorKt.recomposeCalculator((BadFaithState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            case 2:
                return NoticePayCalculatorKt.renderNoticePayCalculator((NoticePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            case 3:
                return OvertimePayCalculatorKt.recomposeOvertimePayCalculator((OvertimePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            case 4:
                return PublicHolidayPayCalculatorKt.recomposePublicHolidayPayCalculator((PublicHolidayPayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            case 5:
                return SeverancePayCalculatorKt.recompose((SeverancePayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            case 6:
                return WageClaimCalculatorKt.updateWageClaimCalculator((WageClaimState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
            default:
                return WeeklyHolidayPayCalculatorKt.recomposeCalculator((WeeklyHolidayPayState) this.argument, this.callback, this.onDismiss, this.modifier, this.changedBits, this.changedDefaultBits, (Composer) obj, (Integer) obj2);
        }
    }
}
