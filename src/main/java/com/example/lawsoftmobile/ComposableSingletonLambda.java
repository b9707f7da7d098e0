/*
 * Runs one of thirty fixed composable bodies that capture no state. The selector picks a body from
 * singleton holders for the calculators and the change-password, dashboard, login and main
 * screens. invoke converts its two arguments to a Composer and a primitive int once, before the
 * switch, so every case receives the same pair.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;

    /**
     * Only the selector is stored, so two instances built with the same selector behave
     * identically.
     */
    public ComposableSingletonLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Because the casts run before the switch, a wrong argument type fails for every selector.
        // A null Integer fails on unboxing with NullPointerException.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Selectors group by screen: 0-4 annual leave, 5-7 bad faith, 8-13 change password, 14-16
        // dashboard, 17-20 login, 21-23 main, 24-26 notice pay and 27-28 overtime. Selector 29 and
        // any other value, including negatives, run the overtime body in the default case.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.a(composer, intValue);
            case 1:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.f(composer, intValue);
            case 2:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.e(composer, intValue);
            case 3:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.b(composer, intValue);
            case 4:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.d(composer, intValue);
            case 5:
                return ComposableSingletons$BadFaithCompensationCalculatorKt.b(composer, intValue);
            case 6:
                return ComposableSingletons$BadFaithCompensationCalculatorKt.e(composer, intValue);
            case 7:
                return ComposableSingletons$BadFaithCompensationCalculatorKt.c(composer, intValue);
            case 8:
                return ComposableSingletons$ChangePasswordActivityKt.c(composer, intValue);
            case 9:
                return ComposableSingletons$ChangePasswordActivityKt.g(composer, intValue);
            case 10:
                return ComposableSingletons$ChangePasswordActivityKt.e(composer, intValue);
            case 11:
                return ComposableSingletons$ChangePasswordActivityKt.d(composer, intValue);
            case 12:
                return ComposableSingletons$ChangePasswordActivityKt.f(composer, intValue);
            case 13:
                return ComposableSingletons$ChangePasswordActivityKt.a(composer, intValue);
            case 14:
                return ComposableSingletons$DashboardScreenKt.b(composer, intValue);
            case 15:
                return ComposableSingletons$DashboardScreenKt.c(composer, intValue);
            case 16:
                return ComposableSingletons$DashboardScreenKt.a(composer, intValue);
            case 17:
                return ComposableSingletons$LoginActivityKt.c(composer, intValue);
            case 18:
                return ComposableSingletons$LoginActivityKt.b(composer, intValue);
            case 19:
                return ComposableSingletons$LoginActivityKt.a(composer, intValue);
            case 20:
                return ComposableSingletons$LoginActivityKt.e(composer, intValue);
            case 21:
                return ComposableSingletons$MainActivityKt.f(composer, intValue);
            case 22:
                return ComposableSingletons$MainActivityKt.a(composer, intValue);
            case 23:
                return ComposableSingletons$MainActivityKt.e(composer, intValue);
            case 24:
                return ComposableSingletons$NoticePayCalculatorKt.d(composer, intValue);
            case 25:
                return ComposableSingletons$NoticePayCalculatorKt.e(composer, intValue);
            case 26:
                return ComposableSingletons$NoticePayCalculatorKt.b(composer, intValue);
            case 27:
                return ComposableSingletons$OvertimePayCalculatorKt.e(composer, intValue);
            case 28:
                return ComposableSingletons$OvertimePayCalculatorKt.f(composer, intValue);
            // The default is the only path into ComposableSingletons$OvertimePayCalculatorKt.b, so
            // renumbering cases must keep it last.
            default:
                return ComposableSingletons$OvertimePayCalculatorKt.b(composer, intValue);
        }
    }
}
