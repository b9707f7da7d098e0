/*
 * Renders a calculator's result inside a layout scope by pairing one captured result object with a
 * selector. invoke casts the result to the type the chosen renderer needs and forwards it with the
 * scope, Composer and Integer it receives. Four cases render into a ColumnScope, and the dashboard
 * case renders into an AnimatedVisibilityScope.
 */
package com.example.lawsoftmobile;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.example.shared.BadFaithResult;
import com.example.shared.CalculationResult;
import com.example.shared.NoticePayResult;
import com.example.shared.WageClaimResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ResultScopeContent implements Function3 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * The runtime type of this value depends on the selector. For 0 through 3 it must be
     * BadFaithResult, a Function2 composable, NoticePayResult or CalculationResult. Any other
     * selector expects WageClaimResult, and a mismatch throws ClassCastException.
     */
    public final Object result;

    public ResultScopeContent(Object result, int classId) {
        this.classId = classId;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                return BadFaithCompensationCalculatorKt.resultCardContent((BadFaithResult) this.result, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                // Only this case treats the stored value as composable content rather than data,
                // and it expects an AnimatedVisibilityScope instead of a ColumnScope as the first
                // argument.
                return DashboardScreenKt.animatedContent((Function2) this.result, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return NoticePayCalculatorKt.renderResultCardContent((NoticePayResult) this.result, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return UIUtlisKt.resultCardContent((CalculationResult) this.result, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return WageClaimCalculatorKt.resultCardContent((WageClaimResult) this.result, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
