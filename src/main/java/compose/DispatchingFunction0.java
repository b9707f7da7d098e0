/*
 * Packs one of seven app callbacks into a no-argument Kotlin Function0, chosen by id and fed the
 * two stored arguments. invoke casts arg1 and arg2 to the types the selected call needs and
 * returns its result, so each id must be paired with arguments of those types or a
 * ClassCastException follows.
 */
package compose;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;

import com.example.lawsoftmobile.AnnualLeavePayCalculatorKt;
import com.example.lawsoftmobile.LoginActivity;
import com.example.lawsoftmobile.MainActivity;
import com.example.lawsoftmobile.MainActivityKt;
import com.example.lawsoftmobile.ui.theme.ThemeKt;
import com.example.shared.AnnualLeavePayState;
import com.example.shared.CalculatorViewModel;
import com.example.shared.LoginViewModel;
import com.example.shared.VersionInfo;

import kotlin.jvm.functions.Function0;

// 按编号分发调用的 Function0
public final class DispatchingFunction0 implements kotlin.jvm.functions.Function0 {
    public final int id;

    public final Object arg1;

    public final Object arg2;

    /**
     * Arguments are stored as given; nothing is checked until invoke casts them.
     */
    public DispatchingFunction0(int id, Object arg1, Object arg2) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return ThemeKt.updateSystemBars((View) arg1, (ColorScheme) arg2);
            case 1:
                return AnnualLeavePayCalculatorKt.calculateAnnualLeavePay((AnnualLeavePayState) arg1, (MutableState) arg2);
            case 2:
                return LoginActivity.submitLogin((LoginViewModel) arg1, (String) arg2);
            case 3:
                return MainActivity.launchApkDownload((Context) arg1, (VersionInfo) arg2);
            case 4:
                return MainActivityKt.handleCardAction((ComponentActivity) arg1, (MutableState) arg2);
            case 5:
                return MainActivityKt.exitApp((VersionInfo) arg1, (Function0) arg2);
            // Id 6 and any id outside 0 to 5 land here, so an unknown id still runs
            // dismissUnlessForced instead of failing.
            default:
                return MainActivityKt.dismissUnlessForced((CalculatorViewModel) arg1, (MutableState) arg2);
        }
    }
}
