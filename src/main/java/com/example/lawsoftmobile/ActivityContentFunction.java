/*
 * Adapts one of three Compose content functions to Kotlin's two-argument Function2, so a single
 * class serves several lambdas; the id fixed at construction selects the function, and invoke
 * casts its arguments to a Composer and an Integer before delegating.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import com.example.shared.VersionInfo;

import kotlin.jvm.functions.Function2;

public final class ActivityContentFunction implements Function2 {
    public final int id;
    public final Object target;

    public ActivityContentFunction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    // The id picks the content; ids 0 and 1 expect a DisclaimerActivity, others a VersionInfo.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return DisclaimerActivity.invokeThemeContent((DisclaimerActivity) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DisclaimerActivity.invokeInnerContent((DisclaimerActivity) this.target, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Every id other than 0 and 1 lands here, so target must then be a VersionInfo or
                // the cast throws ClassCastException.
                return MainActivityKt.composeUpdateText((VersionInfo) this.target, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
