/*
 * Serializable weekly holiday pay summary: week and day counts, gross and net totals, plus
 * per-period breakdown.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyHolidayPayResult(
    val numberOfWeeks: Int,
    val totalWeeklyHolidayDays: Int,
    val grossTotalWeeklyHolidayPay: Double,
    val netTotalWeeklyHolidayPay: Double,
    val periodDetails: List<PeriodDetail>
)
