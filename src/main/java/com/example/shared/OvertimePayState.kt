package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Serializable state of the overtime pay form and its computed result.
 */
@Serializable
data class OvertimePayState(
    val startDate: String = "",
    val endDate: String = "",
    val salary: String = "",
    val weeklyOvertimeHours: String = "",
    val result: OvertimePayResult? = null,
)
