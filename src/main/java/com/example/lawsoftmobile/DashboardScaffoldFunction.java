/*
 * Adapts the dashboard scaffold body to a three-argument Function3: it holds the item list, view
 * model and state, and invoke forwards them with the PaddingValues, Composer and Integer it
 * receives.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.example.shared.CalculatorViewModel;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class DashboardScaffoldFunction implements Function3 {
    public final List items;
    public final CalculatorViewModel viewModel;
    public final State state;

    public DashboardScaffoldFunction(List items, CalculatorViewModel viewModel, State state) {
        this.items = items;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // State goes before the view model here, the reverse of the constructor's order.
        return DashboardScreenKt.dashboardScaffoldContent(this.items, this.state, this.viewModel, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
