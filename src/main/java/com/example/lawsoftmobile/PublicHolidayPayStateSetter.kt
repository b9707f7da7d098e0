/*
 * Passes each PublicHolidayPayState it receives, unchanged, to the view model's update call,
 * usable as a (PublicHolidayPayState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel
import com.example.shared.PublicHolidayPayState

private class PublicHolidayPayStateSetter(private val viewModel: CalculatorViewModel) : (PublicHolidayPayState) -> Unit {
    override fun invoke(state: PublicHolidayPayState) { viewModel.updatePublicHolidayPayState(state) }
}
