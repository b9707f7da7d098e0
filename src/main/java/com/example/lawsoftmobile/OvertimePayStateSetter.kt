/*
 * Passes each OvertimePayState it receives, unchanged, to the view model's update call, usable as
 * an (OvertimePayState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel
import com.example.shared.OvertimePayState

private class OvertimePayStateSetter(private val viewModel: CalculatorViewModel) : (OvertimePayState) -> Unit {
    override fun invoke(state: OvertimePayState) { viewModel.updateOvertimePayState(state) }
}
