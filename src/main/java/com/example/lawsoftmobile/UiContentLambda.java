/*
 * Re-invokes one of six composables, a first and a second from each of three UI helper classes.
 * Each call passes the stored content and body callbacks, the stored changed value, and the
 * Composer and Integer from the call. The helper therefore gets the value fixed at construction
 * alongside the one supplied at call time.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts one of several UI helper composables, chosen by caseIndex. */
public final class UiContentLambda implements Function2 {
    public final Function1 body;
    public final Function0 content;
    public final int caseIndex;
    /**
     * This value is fixed at construction and passed as is on every invoke.
     */
    public final int changed;

    /**
     * The two constructors differ only in parameter order and set the same fields, so callers may
     * pass the callbacks either way. Passing both callbacks as null literals is ambiguous and does
     * not compile.
     */
    public UiContentLambda(Function0 content, Function1 body, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.body = body;
        this.changed = changed;
    }

    public UiContentLambda(Function1 body, Function0 content, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.body = body;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Even cases call a class's first composable and odd ones its second. 5 and any other
        // unmatched value go to ui.utils restartSecondComposable.
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.restartFirstComposable(this.content, this.body, this.changed, composer, intValue);
            case 1:
                return UIUtlisKt.restartSecondComposable(this.content, this.body, this.changed, composer, intValue);
            case 2:
                return UIUtilsKt.restartFirstComposable(this.content, this.body, this.changed, composer, intValue);
            case 3:
                return UIUtilsKt.restartSecondComposable(this.content, this.body, this.changed, composer, intValue);
            case 4:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.restartFirstComposable(this.content, this.body, this.changed, composer, intValue);
            default:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.restartSecondComposable(this.content, this.body, this.changed, composer, intValue);
        }
    }
}
