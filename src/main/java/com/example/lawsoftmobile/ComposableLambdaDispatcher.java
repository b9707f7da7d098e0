/*
 * Routes a two-argument call to one of twenty-three static bodies chosen by the selector, so one
 * class can stand in for many fixed composables and two coroutine-context operations. Selectors 0
 * to 20 cast the arguments to a Composer and an Integer and call into singleton holders for
 * several calculators and UI utility classes. Selector 21 and the default case treat the arguments
 * as coroutine-context values instead.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.ui.ComposableSingletons$UIUtilsKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;

    public ComposableLambdaDispatcher(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$OvertimePayCalculatorKt.c((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$PublicHolidayPayCalculatorKt.d((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$PublicHolidayPayCalculatorKt.c((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$PublicHolidayPayCalculatorKt.a((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$SeverancePayCalculatorKt.d((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$SeverancePayCalculatorKt.c((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$SeverancePayCalculatorKt.e((Composer) obj, (Integer) obj2);
            case 7:
                // Cases 7 to 10 call ComposableSingletons$UIUtlisKt, which resolves in this
                // package without an import. This is a different class from the
                // ComposableSingletons$UIUtilsKt imported from the ui package.
                return ComposableSingletons$UIUtlisKt.d((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$UIUtlisKt.a((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$UIUtlisKt.b((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$UIUtlisKt.f((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$WageClaimCalculatorKt.d((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$WageClaimCalculatorKt.e((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$WageClaimCalculatorKt.b((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$WeeklyHolidayPayCalculatorKt.c((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$WeeklyHolidayPayCalculatorKt.d((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$WeeklyHolidayPayCalculatorKt.a((Composer) obj, (Integer) obj2);
            case 17:
                // Cases 17 and 18 use ComposableSingletons$UIUtilsKt imported from the ui package.
                // Cases 19 and 20 name a same-named class in ui.utils by its full path, so
                // changing the import would silently retarget only 17 and 18.
                return ComposableSingletons$UIUtilsKt.f((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$UIUtilsKt.b((Composer) obj, (Integer) obj2);
            case 19:
                return com.example.lawsoftmobile.ui.utils.ComposableSingletons$UIUtilsKt.d((Composer) obj, (Integer) obj2);
            case 20:
                return com.example.lawsoftmobile.ui.utils.ComposableSingletons$UIUtilsKt.a((Composer) obj, (Integer) obj2);
            case 21:
                // Here the first argument is cast to String and the second to
                // CoroutineContext.Element. A caller using selector 21 must pass those types
                // rather than a Composer and Integer.
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            default:
                // Every selector above 21 or below 0 reaches this case, which expects a
                // CoroutineContext and an Element rather than composable arguments.
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
        }
    }
}
