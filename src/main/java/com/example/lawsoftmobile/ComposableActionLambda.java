/*
 * Turns a two-argument call into one of two screen-rendering calls chosen by the stored kind. The
 * stored callback and integer are forwarded together with the Composer and int received at call
 * time.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final int argument;

    /**
     * Argument comes first and kind second, unlike the field order, so swapping the two ints
     * compiles but silently selects the wrong branch.
     */
    public ComposableActionLambda(int argument, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Composer composer = (Composer) v;
        int changed = (int) v1;
        switch (kind) {
            case 0:  return DisclaimerActivityKt.redisplayDisclaimerScreen(callback, argument, composer, changed);
            default: return SplashScreenKt.renderSplashContent(callback, argument, composer, changed);
        }
    }
}
