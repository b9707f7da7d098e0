/*
 * Supplies one of thirty fixed composable bodies that take a RowScope. The selector picks a body
 * from singleton holders of the calculator screens, the activities and shared UI utilities. invoke
 * unpacks the RowScope, Composer and int once before branching and passes the same three values to
 * whichever body is selected. No other state is captured.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.ComposableSingletons$UIUtilsKt;

import kotlin.jvm.functions.Function3;

public final class RowScopeContent implements Function3 {
    // Selects which lambda body this instance runs.
    public final int classId;

    /**
     * Only the selector is stored, so each body can depend on nothing beyond the row scope,
     * composer and int it receives at call time.
     */
    public RowScopeContent(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts happen before the switch. A first argument that is not a RowScope therefore
        // fails for every selector, and a null third argument fails on unboxing.
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Selector ranges are 0-1 annual leave, 2-3 bad faith, 4 change password, 5 disclaimer, 6
        // login, 7-10 main, 11-12 notice pay, 13-14 overtime, 15-16 public holiday and 17-18
        // severance. Selectors 19-22 use ComposableSingletons$UIUtlisKt in this package, 23-24
        // wage claim and 25-26 weekly holiday. Selectors 27-28 and the default use the imported ui
        // ComposableSingletons$UIUtilsKt.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.g(rowScope, composer, intValue);
            case 1:
                return ComposableSingletons$AnnualLeavePayCalculatorKt.c(rowScope, composer, intValue);
            case 2:
                return ComposableSingletons$BadFaithCompensationCalculatorKt.d(rowScope, composer, intValue);
            case 3:
                return ComposableSingletons$BadFaithCompensationCalculatorKt.a(rowScope, composer, intValue);
            case 4:
                return ComposableSingletons$ChangePasswordActivityKt.b(rowScope, composer, intValue);
            case 5:
                return ComposableSingletons$DisclaimerActivityKt.a(rowScope, composer, intValue);
            case 6:
                return ComposableSingletons$LoginActivityKt.d(rowScope, composer, intValue);
            case 7:
                return ComposableSingletons$MainActivityKt.b(rowScope, composer, intValue);
            case 8:
                return ComposableSingletons$MainActivityKt.c(rowScope, composer, intValue);
            case 9:
                return ComposableSingletons$MainActivityKt.g(rowScope, composer, intValue);
            case 10:
                return ComposableSingletons$MainActivityKt.d(rowScope, composer, intValue);
            case 11:
                return ComposableSingletons$NoticePayCalculatorKt.a(rowScope, composer, intValue);
            case 12:
                return ComposableSingletons$NoticePayCalculatorKt.c(rowScope, composer, intValue);
            case 13:
                return ComposableSingletons$OvertimePayCalculatorKt.a(rowScope, composer, intValue);
            case 14:
                return ComposableSingletons$OvertimePayCalculatorKt.d(rowScope, composer, intValue);
            case 15:
                return ComposableSingletons$PublicHolidayPayCalculatorKt.b(rowScope, composer, intValue);
            case 16:
                return ComposableSingletons$PublicHolidayPayCalculatorKt.e(rowScope, composer, intValue);
            case 17:
                return ComposableSingletons$SeverancePayCalculatorKt.a(rowScope, composer, intValue);
            case 18:
                return ComposableSingletons$SeverancePayCalculatorKt.b(rowScope, composer, intValue);
            case 19:
                return ComposableSingletons$UIUtlisKt.e(rowScope, composer, intValue);
            case 20:
                return ComposableSingletons$UIUtlisKt.c(rowScope, composer, intValue);
            case 21:
                return ComposableSingletons$UIUtlisKt.g(rowScope, composer, intValue);
            case 22:
                return ComposableSingletons$UIUtlisKt.h(rowScope, composer, intValue);
            case 23:
                return ComposableSingletons$WageClaimCalculatorKt.c(rowScope, composer, intValue);
            case 24:
                return ComposableSingletons$WageClaimCalculatorKt.a(rowScope, composer, intValue);
            case 25:
                return ComposableSingletons$WeeklyHolidayPayCalculatorKt.e(rowScope, composer, intValue);
            case 26:
                return ComposableSingletons$WeeklyHolidayPayCalculatorKt.b(rowScope, composer, intValue);
            case 27:
                return ComposableSingletons$UIUtilsKt.d(rowScope, composer, intValue);
            case 28:
                return ComposableSingletons$UIUtilsKt.a(rowScope, composer, intValue);
            // Every selector above 28 or below 0 reaches this body.
            default:
                return ComposableSingletons$UIUtilsKt.c(rowScope, composer, intValue);
        }
    }
}
