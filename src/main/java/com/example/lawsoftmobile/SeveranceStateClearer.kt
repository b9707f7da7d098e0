/*
 * Wraps the view model's severance clear call as a () -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel

private class SeveranceStateClearer(private val viewModel: CalculatorViewModel) : () -> Unit {
    override fun invoke() { viewModel.clearSeveranceState() }
}
