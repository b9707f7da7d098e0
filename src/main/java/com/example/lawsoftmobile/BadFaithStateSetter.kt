/*
 * Passes each BadFaithState it receives, unchanged, to the view model's update call, usable as a
 * (BadFaithState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.BadFaithState
import com.example.shared.CalculatorViewModel

private class BadFaithStateSetter(private val viewModel: CalculatorViewModel) : (BadFaithState) -> Unit {
    override fun invoke(state: BadFaithState) { viewModel.updateBadFaithState(state) }
}
