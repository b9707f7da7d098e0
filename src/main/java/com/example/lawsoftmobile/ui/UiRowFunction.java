/*
 * Packs five row composables into one Function3 class, with the id fixed at construction selecting
 * which one runs. invoke casts its arguments to RowScope, Composer and Integer and forwards them.
 * Case 0 calls the ComposableSingletons$UIUtilsKt in this package; cases 1 to 4 call the one in
 * the ui.utils package.
 */
package com.example.lawsoftmobile.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class UiRowFunction implements Function3 {
    public final int id;

    public UiRowFunction(int id) {
        this.id = id;
    }

    // The id picks which row composable this lambda renders.
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                return ComposableSingletons$UIUtilsKt.rowContent0((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return com.example.lawsoftmobile.ui.utils.ComposableSingletons$UIUtilsKt.rowContent1((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return com.example.lawsoftmobile.ui.utils.ComposableSingletons$UIUtilsKt.rowContent2((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return com.example.lawsoftmobile.ui.utils.ComposableSingletons$UIUtilsKt.rowContent3((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Any id outside 0 to 3 falls through here; e.g. id 7 renders rowContent4.
            default:
                return com.example.lawsoftmobile.ui.utils.ComposableSingletons$UIUtilsKt.rowContent4((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
