/*
 * Wraps a Function0 so it can serve as composable content. The stored callback, plus the Composer
 * and int from the call, go to one of four functions chosen by kind.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiActionLambda implements Function2 {
    public final int kind;
    public final Function0 callback;

    public UiActionLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Composer composer = (Composer) v;
        int changed = (int) v1;
        // Kinds 0 to 2 are chosen explicitly and every other value uses the last helper. That
        // helper's class is named in full because two helper classes share the simple name
        // UIUtilsKt.
        switch (kind) {
            case 0:  return MainActivityKt.composeUpdateButton(callback, composer, changed);
            case 1:  return UIUtlisKt.dismissDatePickerButton(callback, composer, changed);
            case 2:   return UIUtilsKt.datePickerCancelButton(callback, composer, changed);
            default: return com.example.lawsoftmobile.ui.utils.UIUtilsKt.renderDismissButton(callback, composer, changed);
        }
    }
}
