/*
 * Holds annual leave pay inputs as unparsed strings and two flags, plus an optional result.
 */
package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when decoding.
 */
@Serializable
data class AnnualLeavePayState(
    val startDate: String = "",
    val endDate: String = "",
    val birthDate: String = "",
    val grossSalary: String = "",
    val usedLeaveDays: String = "",
    val isUndergroundWorker: Boolean = false,
    val isStandardAnnualLeave: Boolean = false,
    val result: AnnualLeavePayResult? = null
)
