/*
 * Supplies column content from one of three UI helper classes: UIUtlisKt,
 * com.example.lawsoftmobile.ui.UIUtilsKt or com.example.lawsoftmobile.ui.utils.UIUtilsKt. Each
 * receives the same three MutableStates and two callbacks. The three invoke arguments arrive
 * untyped under the Function3 contract and are cast to ColumnScope, Composer and Integer before
 * forwarding.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Column content lambda shared by the UI helper files, chosen by caseIndex. */
public final class ColumnContentLambda implements Function3 {
    /**
     * Values 0 and 1 pick the first two helpers; every other value goes to the ui.utils helper.
     */
    public final int caseIndex;
    public final Function0 onClick;
    public final Function1 onChange;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ColumnContentLambda(int caseIndex, MutableState firstState, MutableState secondState, MutableState thirdState, Function0 onClick, Function1 onChange) {
        this.caseIndex = caseIndex;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.columnContent(this.firstState, this.secondState, this.thirdState, this.onClick, this.onChange, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                // UIUtilsKt resolves through the import to the ui package. The default branch
                // names ui.utils in full because both classes share a simple name.
                return UIUtilsKt.columnContent(this.firstState, this.secondState, this.thirdState, this.onClick, this.onChange, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.columnContent(this.firstState, this.secondState, this.thirdState, this.onClick, this.onChange, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
