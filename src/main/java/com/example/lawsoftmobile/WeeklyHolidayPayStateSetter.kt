/*
 * Passes each WeeklyHolidayPayState it receives, unchanged, to the view model's update call,
 * usable as a (WeeklyHolidayPayState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel
import com.example.shared.WeeklyHolidayPayState

private class WeeklyHolidayPayStateSetter(private val viewModel: CalculatorViewModel) : (WeeklyHolidayPayState) -> Unit {
    override fun invoke(state: WeeklyHolidayPayState) { viewModel.updateWeeklyHolidayPayState(state) }
}
