package com.example.lawsoftmobile;

import ComposeLambdas.ComposableFunction3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.example.shared.CalculatorViewModel;

import java.util.List;

/**
 * Scaffold content lambda. It holds the items, view model and state so that the composable can be
 * called with the inner PaddingValues.
 */
public final class DashboardScaffoldFunction implements ComposableFunction3 {
    public final List items;
    public final CalculatorViewModel viewModel;
    public final State state;

    public DashboardScaffoldFunction(List list, CalculatorViewModel calculatorViewModel, State state) {
        this.items = list;
        this.viewModel = calculatorViewModel;
        this.state = state;
    }

    @Override // ComposeLambdas.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // State is passed before viewModel here, the reverse of the constructor's order.
        return DashboardScreenKt.dashboardScaffoldContent(this.items, this.state, this.viewModel, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
