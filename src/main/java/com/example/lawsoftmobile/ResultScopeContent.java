package com.example.lawsoftmobile;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.example.shared.BadFaithResult;
import com.example.shared.CalculationResult;
import com.example.shared.NoticePayResult;
import com.example.shared.WageClaimResult;

import kotlin.jvm.functions.Function2;

/**
 * Three-argument scoped content lambda that draws a result card. The expected type of result
 * depends on classId.
 */
public final class ResultScopeContent implements ComposeLambdas.ComposableFunction3 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * Case 1 expects a Function2 here, not a result object.
     */
    public final Object result;

    public ResultScopeContent(Object obj, int i) {
        this.classId = i;
        this.result = obj;
    }

    @Override // com.example.lawsoftmobile.ComposeLambdas.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Case 1 takes an AnimatedVisibilityScope as its first argument, while the others take a
        // ColumnScope. All casts happen inside the case, so a mismatch shows only when that case
        // runs.
        switch (this.classId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return BadFaithCompensationCalculatorKt.resultCardContent((BadFaithResult) this.result, columnScope, composer, intValue);
            case 1:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                return DashboardScreenKt.animatedContent((Function2) this.result, animatedVisibilityScope, composer2, intValue2);
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                return NoticePayCalculatorKt.renderResultCardContent((NoticePayResult) this.result, columnScope2, composer3, intValue3);
            case 3:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                return UIUtlisKt.resultCardContent((CalculationResult) this.result, columnScope3, composer4, intValue4);
            default:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                return WageClaimCalculatorKt.resultCardContent((WageClaimResult) this.result, columnScope4, composer5, intValue5);
        }
    }
}
