/*
 * A no-argument supplier whose result depends only on kind. Kind 0 returns the activity's no-op
 * result, kinds 1 to 3 call static methods on shared result and state classes, and any other value
 * calls the weekly holiday result's method.
 */
package com.example.lawsoftmobile;

import com.example.shared.OvertimePayResult;
import com.example.shared.PublicHolidayPayResult;
import com.example.shared.SeverancePayState;
import com.example.shared.WeeklyHolidayPayResult;

import kotlin.jvm.functions.Function0;

public final class DefaultResultSupplier implements Function0 {
    public final int kind;

    public DefaultResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind is the only state held, so two instances with the same kind behave identically.
        switch (kind) {
            case 0: return MainActivity.noOp();
            case 1: return OvertimePayResult.periodDetailsSerializer();
            case 2: return PublicHolidayPayResult.getChildSerializers();
            case 3: return SeverancePayState.excludedPeriodsSerializer();
            default: return WeeklyHolidayPayResult.childSerializers2();
        }
    }
}
