/*
 * Holds the UI state for a set of calculators: which card is expanded, plus one state object per
 * calculator. Each state object lives in a private MutableStateFlow and is published as a
 * read-only StateFlow. The UI collects these flows and pushes edits back through the update
 * methods, which swap in a whole new state object. The clear methods restore each state to its
 * default-constructed value. Card expansion is a single shared index, so at most one card is open
 * at a time.
 */
package com.example.shared

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CalculatorViewModel : ViewModel() {
    /**
     * Private scope on the main dispatcher; the SupervisorJob keeps a failing child coroutine from
     * cancelling its siblings.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * -1 means no card is expanded; any other value is the index of the open card.
     */
    private val _expandedCardIndex = MutableStateFlow(-1)
    val expandedCardIndex: StateFlow<Int> = _expandedCardIndex.asStateFlow()

    /**
     * Each calculator follows the same pair pattern: only this class writes the mutable flow, and
     * callers see just the read-only view.
     */
    private val _severanceState = MutableStateFlow(SeverancePayState())
    val severanceState: StateFlow<SeverancePayState> = _severanceState.asStateFlow()
    
    private val _noticePayState = MutableStateFlow(NoticePayState())
    val noticePayState: StateFlow<NoticePayState> = _noticePayState.asStateFlow()

    private val _badFaithState = MutableStateFlow(BadFaithState())
    val badFaithState: StateFlow<BadFaithState> = _badFaithState.asStateFlow()

    private val _wageClaimState = MutableStateFlow(WageClaimState())
    val wageClaimState: StateFlow<WageClaimState> = _wageClaimState.asStateFlow()

    private val _annualLeavePayState = MutableStateFlow(AnnualLeavePayState())
    val annualLeavePayState: StateFlow<AnnualLeavePayState> = _annualLeavePayState.asStateFlow()

    private val _weeklyHolidayPayState = MutableStateFlow(WeeklyHolidayPayState())
    val weeklyHolidayPayState: StateFlow<WeeklyHolidayPayState> = _weeklyHolidayPayState.asStateFlow()

    private val _overtimePayState = MutableStateFlow(OvertimePayState())
    val overtimePayState: StateFlow<OvertimePayState> = _overtimePayState.asStateFlow()

    private val _publicHolidayPayState = MutableStateFlow(PublicHolidayPayState())
    val publicHolidayPayState: StateFlow<PublicHolidayPayState> = _publicHolidayPayState.asStateFlow()

    // Clicking the already expanded card collapses it; any other card becomes the expanded one
    fun onCardClicked(index: Int) {
        // update applies the change atomically; e.g. with card 2 open, clicking 2 sets -1 and
        // clicking 5 sets 5.
        _expandedCardIndex.update { if (it == index) -1 else index }
    }

    /**
     * Replaces the whole state; a value equal to the current one emits nothing to collectors.
     */
    fun updateSeveranceState(newState: SeverancePayState) { _severanceState.value = newState }
    fun updateNoticePayState(newState: NoticePayState) { _noticePayState.value = newState }
    fun updateBadFaithState(newState: BadFaithState) { _badFaithState.value = newState }
    fun updateWageClaimState(newState: WageClaimState) { _wageClaimState.value = newState }
    fun updateAnnualLeavePayState(newState: AnnualLeavePayState) { _annualLeavePayState.value = newState }
    fun updateWeeklyHolidayPayState(newState: WeeklyHolidayPayState) { _weeklyHolidayPayState.value = newState }
    fun updateOvertimePayState(newState: OvertimePayState) { _overtimePayState.value = newState }
    fun updatePublicHolidayPayState(newState: PublicHolidayPayState) { _publicHolidayPayState.value = newState }

    /**
     * Resets to a fresh default instance, leaving the other calculators and the expanded card
     * untouched.
     */
    fun clearSeveranceState() { _severanceState.value = SeverancePayState() }
    fun clearNoticePayState() { _noticePayState.value = NoticePayState() }
    fun clearBadFaithState() { _badFaithState.value = BadFaithState() }
    fun clearWageClaimState() { _wageClaimState.value = WageClaimState() }
    fun clearAnnualLeavePayState() { _annualLeavePayState.value = AnnualLeavePayState() }
    fun clearWeeklyHolidayPayState() { _weeklyHolidayPayState.value = WeeklyHolidayPayState() }
    fun clearOvertimePayState() { _overtimePayState.value = OvertimePayState() }
    fun clearPublicHolidayPayState() { _publicHolidayPayState.value = PublicHolidayPayState() }
}
