package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Must be serializable because NoticePayState embeds it as a field.
 */
@Serializable
data class NoticePayResult(
    val serviceDuration: ServiceDuration,
    val noticePeriodInDays: Int,
    val grossSalaryUsed: Double,
    val grossNoticePay: Double,
    val incomeTax: Double,
    val stampTax: Double,
    val netNoticePay: Double
)
