package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Must be serializable because AnnualLeavePayState embeds it as a field.
 */
@Serializable
data class AnnualLeavePayResult(
    val serviceDuration: ServiceDuration,
    val totalLeaveDays: Int,
    val usedLeaveDays: Int,
    val remainingLeaveDays: Int,
    val grossPay: Double,
    val netPay: Double
)
