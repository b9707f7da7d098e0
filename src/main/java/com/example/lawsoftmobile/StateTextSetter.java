/*
 * Forwards an edited text to one of six text-change helpers, two per UI helper class, together
 * with the MutableState the instance was built with.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.MutableState;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function1;

/** Text change handler that writes into a state, chosen by caseIndex. */
public final class StateTextSetter implements Function1 {
    public final int caseIndex;
    public final MutableState text;

    public StateTextSetter(MutableState text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        // Even indices choose a class's first handler and odd ones its second. 0 and 1 go to
        // UIUtlisKt, 2 and 3 to the ui package, and 4 to ui.utils onFirstTextChanged. Every value
        // outside 0 to 4 lands on ui.utils onSecondTextChanged.
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.onFirstTextChanged(this.text, (String) p1);
            case 1:
                return UIUtlisKt.onSecondTextChanged(this.text, (String) p1);
            case 2:
                return UIUtilsKt.onFirstTextChanged(this.text, (String) p1);
            case 3:
                return UIUtilsKt.onSecondTextChanged(this.text, (String) p1);
            case 4:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.onFirstTextChanged(this.text, (String) p1);
            default:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.onSecondTextChanged(this.text, (String) p1);
        }
    }
}
