/*
 * Emits the stateContent composable of one of three UI helper classes, selected by the stored
 * index, forwarding the same three MutableStates and two callbacks each time. The two invoke
 * arguments are the Composer and an Integer. They are cast from Object because Function2 carries
 * no types.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.example.lawsoftmobile.ui.UIUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content over three states and two callbacks, chosen by caseIndex. */
public final class ComposableStateLambda implements Function2 {
    /**
     * Only 0 and 1 select specific helpers; any other value uses the ui.utils one.
     */
    public final int caseIndex;
    public final Function0 onClick;
    public final Function1 onChange;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ComposableStateLambda(int caseIndex, MutableState firstState, MutableState secondState, MutableState thirdState, Function0 onClick, Function1 onChange) {
        this.caseIndex = caseIndex;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return UIUtlisKt.stateContent(this.firstState, this.secondState, this.thirdState, this.onClick, this.onChange, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return UIUtilsKt.stateContent(this.firstState, this.secondState, this.thirdState, this.onClick, this.onChange, (Composer) p1, ((Integer) p2).intValue());
            default:
                // This name is fully qualified because the imported UIUtilsKt already refers to
                // the ui package class.
                return com.example.lawsoftmobile.ui.utils.UIUtilsKt.stateContent(this.firstState, this.secondState, this.thirdState, this.onClick, this.onChange, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
