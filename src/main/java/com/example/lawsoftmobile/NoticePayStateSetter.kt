/*
 * Passes each NoticePayState it receives, unchanged, to the view model's update call, usable as a
 * (NoticePayState) -> Unit.
 */
package com.example.lawsoftmobile

import com.example.shared.CalculatorViewModel
import com.example.shared.NoticePayState

private class NoticePayStateSetter(private val viewModel: CalculatorViewModel) : (NoticePayState) -> Unit {
    override fun invoke(state: NoticePayState) { viewModel.updateNoticePayState(state) }
}
