/*
 * Holds data, an action, a handler and flags for one of two content calls selected by kind. Kind 0
 * reads data as a VersionInfo and the handler as a Function0. Any other kind reads data as a List
 * and the handler as a Function1.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import com.example.shared.VersionInfo;

import handlers.ActionHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VersionListLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final Function0 action;
    public final ActionHandler handler;
    public final int flags;

    public VersionListLambda(Object data, Function0 action, ActionHandler handler, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        switch (kind) {
            case 0: {
                // The handler field is typed ActionHandler but is cast to Function0 or Function1
                // per branch, so the stored object must implement the interface that branch needs
                // or the cast throws ClassCastException.
                return MainActivityKt.redrawUpdateDialog((VersionInfo) data, action, (Function0) handler, flags, (Composer) v, (int) v1);
            }
            default: {
                return UIUtlisKt.recomposeExcludedPeriodsSection((List) data, action, (Function1) handler, flags, (Composer) v, (int) v1);
            }
        }
    }
}
