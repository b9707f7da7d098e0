/*
 * Serves as one Function2 class for eight dashboard item composables that share a view model and a
 * state. The id fixed at construction picks which calculatorItemContent function runs. invoke
 * passes the stored view model and state, then the Composer and the Integer taken from its two
 * arguments.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.example.shared.CalculatorViewModel;

import kotlin.jvm.functions.Function2;

public final class CalculatorItemLambda implements Function2 {
    public final int id;
    public final CalculatorViewModel viewModel;
    /**
     * Passed unchanged to each item function right after the view model.
     */
    public final State state;

    public CalculatorItemLambda(CalculatorViewModel viewModel, State state, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.state = state;
    }

    // The id picks which dashboard composable this lambda renders.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // obj2 is unboxed with intValue, so a null or non-Integer second argument fails
                // before any item function runs.
                return DashboardScreenKt.calculatorItemContent0(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DashboardScreenKt.calculatorItemContent1(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DashboardScreenKt.calculatorItemContent2(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return DashboardScreenKt.calculatorItemContent3(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return DashboardScreenKt.calculatorItemContent4(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return DashboardScreenKt.calculatorItemContent5(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return DashboardScreenKt.calculatorItemContent6(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
            // Every id outside 0 to 6, negatives included, falls through to this case; e.g. id 9
            // renders calculatorItemContent7.
            default:
                return DashboardScreenKt.calculatorItemContent7(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
