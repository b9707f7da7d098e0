/*
 * Passes each WageClaimState it receives, unchanged, to the view model's update call, usable as a
 * (WageClaimState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel
import com.example.shared.WageClaimState

private class WageClaimStateSetter(private val viewModel: CalculatorViewModel) : (WageClaimState) -> Unit {
    override fun invoke(state: WageClaimState) { viewModel.updateWageClaimState(state) }
}
