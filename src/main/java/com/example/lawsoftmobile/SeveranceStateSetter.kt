/*
 * Passes each SeverancePayState it receives, unchanged, to the view model's update call, usable as
 * a (SeverancePayState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel
import com.example.shared.SeverancePayState

private class SeveranceStateSetter(private val viewModel: CalculatorViewModel) : (SeverancePayState) -> Unit {
    override fun invoke(state: SeverancePayState) { viewModel.updateSeveranceState(state) }
}
