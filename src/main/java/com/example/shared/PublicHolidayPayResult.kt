/*
 * Serializable totals of public holiday days, gross pay and net pay, with a per-period breakdown.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class PublicHolidayPayResult(
    val totalDays: Double,
    val totalGrossPay: Double,
    val totalNetPay: Double,
    val periodDetails: List<PublicHolidayPeriodDetail>
)
