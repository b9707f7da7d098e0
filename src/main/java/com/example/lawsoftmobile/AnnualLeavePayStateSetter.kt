/*
 * Passes each AnnualLeavePayState it receives, unchanged, to the view model's update call, usable
 * as an (AnnualLeavePayState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.AnnualLeavePayState
import com.example.shared.CalculatorViewModel

private class AnnualLeavePayStateSetter(private val viewModel: CalculatorViewModel) : (AnnualLeavePayState) -> Unit {
    override fun invoke(state: AnnualLeavePayState) { viewModel.updateAnnualLeavePayState(state) }
}
