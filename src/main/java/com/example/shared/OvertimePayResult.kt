/*
 * Holds total overtime hours, gross pay and net pay, with a list of details for each period.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class OvertimePayResult(
    val totalOvertimeHours: Double,
    val totalGrossPay: Double,
    val totalNetPay: Double,
    val periodDetails: List<OvertimePeriodDetail>
)
