/*
 * Wraps one of nine composable render calls as a Kotlin Function2 taking a Composer and an Integer
 * of changed flags, the shape used to restart a composable. The id selects the target. The stored
 * arg1 and flags are passed through unchanged, together with the two invoke arguments, and the
 * selected call's result is returned.
 */
package compose;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import com.example.lawsoftmobile.BadFaithCompensationCalculatorKt;
import com.example.lawsoftmobile.MainActivityKt;
import com.example.lawsoftmobile.NoticePayCalculatorKt;
import com.example.lawsoftmobile.OvertimePayCalculatorKt;
import com.example.lawsoftmobile.PublicHolidayPayCalculatorKt;
import com.example.lawsoftmobile.UIUtlisKt;
import com.example.lawsoftmobile.WageClaimCalculatorKt;
import com.example.lawsoftmobile.WeeklyHolidayPayCalculatorKt;
import com.example.lawsoftmobile.ui.theme.ThemeKt;
import com.example.shared.BadFaithResult;
import com.example.shared.CalculationResult;
import com.example.shared.NoticePayResult;
import com.example.shared.OvertimePayResult;
import com.example.shared.PublicHolidayPayResult;
import com.example.shared.WageClaimResult;
import com.example.shared.WeeklyHolidayPayResult;

import kotlin.jvm.functions.Function2;

// 按编号分发可组合函数的重组调用
public final class DispatchingFunction2 implements kotlin.jvm.functions.Function2 {
    public final int id;

    public final Object arg1;

    public final int flags;

    /**
     * Parameters come in the order arg1, flags, id, unlike the field order, so call sites must
     * pass the id last.
     */
    public DispatchingFunction2(Object arg1, int flags, int id) {
        this.id = id;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The invoke parameters shadow the field arg1, so the stored value is reached only through
        // this.arg1. The second argument is unboxed to int, so passing null throws
        // NullPointerException.
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        switch (id) {
            case 0:
                return ThemeKt.renderTheme((Function2) this.arg1, this.flags, composer, changed);
            case 1:
                return BadFaithCompensationCalculatorKt.recomposeResultCard((BadFaithResult) this.arg1, this.flags, composer, changed);
            case 2:
                return MainActivityKt.redrawMainContent((ComponentActivity) this.arg1, this.flags, composer, changed);
            case 3:
                return NoticePayCalculatorKt.renderNoticePayResultCard((NoticePayResult) this.arg1, this.flags, composer, changed);
            case 4:
                return OvertimePayCalculatorKt.recomposeResultCard((OvertimePayResult) this.arg1, this.flags, composer, changed);
            case 5:
                return PublicHolidayPayCalculatorKt.recomposePublicHolidayPayResultCard((PublicHolidayPayResult) this.arg1, this.flags, composer, changed);
            case 6:
                return UIUtlisKt.recomposeResultCard((CalculationResult) this.arg1, this.flags, composer, changed);
            case 7:
                return WageClaimCalculatorKt.updateWageClaimResultCard((WageClaimResult) this.arg1, this.flags, composer, changed);
            // Id 8 and any id outside 0 to 7 fall through to the weekly holiday card. Ids 1, 4, 6
            // and 8 call methods of the same name in different classes, so only the id decides
            // which calculator renders.
            default:
                return WeeklyHolidayPayCalculatorKt.recomposeResultCard((WeeklyHolidayPayResult) this.arg1, this.flags, composer, changed);
        }
    }
}
