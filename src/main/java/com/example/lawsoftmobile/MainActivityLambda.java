/*
 * Forwards a Composer and int to one of two static MainActivity content functions, passing the
 * captured integer and activity along. Kind 0 picks the themed content and any other kind picks
 * the update content.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MainActivityLambda implements Function2 {
    public final int kind;
    public final int value;
    public final MainActivity activity;

    /**
     * The value comes before the activity, and kind comes last.
     */
    public MainActivityLambda(int value, MainActivity activity, int kind) {
        this.kind = kind;
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Composer composer = (Composer) v;
        int changed = (int) v1;
        switch (kind) {
            case 0:  return MainActivity.composeThemedContent(value, activity, composer, changed);
            default: return MainActivity.composeUpdateContent(value, activity, composer, changed);
        }
    }
}
