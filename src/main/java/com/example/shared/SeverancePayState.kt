/*
 * Serializable severance pay form state; dates and salary stay raw strings, and result defaults to
 * null.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class SeverancePayState(
    val startDate: String = "",
    val endDate: String = "",
    val grossSalary: String = "",
    val excludedPeriods: List<DateRange> = emptyList(),
    val isManualSalary: Boolean = false,
    val result: CalculationResult? = null
)
