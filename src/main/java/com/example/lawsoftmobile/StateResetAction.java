/*
 * Runs resetStates from one of three UI helper classes, selected by the stored index, giving it
 * the callback, the action and the three MutableStates. The constructor takes the states before
 * the callbacks, but the helpers receive the callbacks first. Argument order therefore differs
 * between creation and dispatch.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.MutableState;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Action that works on three states and two callbacks, chosen by caseIndex. */
public final class StateResetAction implements Function0 {
    public final int caseIndex;
    public final Function0 action;
    public final Function1 callback;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public StateResetAction(int caseIndex, MutableState firstState, MutableState secondState, MutableState thirdState, Function0 action, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        // Values 0 and 1 pick the first two helpers; any other index reaches the ui.utils one.
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.resetStates(this.callback, this.action, this.firstState, this.secondState, this.thirdState);
            case 1:
                return UIUtilsKt.resetStates(this.callback, this.action, this.firstState, this.secondState, this.thirdState);
            default:
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.resetStates(this.callback, this.action, this.firstState, this.secondState, this.thirdState);
        }
    }
}
