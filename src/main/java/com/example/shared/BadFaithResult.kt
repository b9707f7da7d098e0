/*
 * Serializable record of one computed compensation outcome: service length, notice and penalty
 * days, salary used, gross amount, taxes and net amount.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class BadFaithResult(
    val serviceDuration: ServiceDuration,
    val noticePeriodDays: Int,
    val totalPenaltyDays: Int,
    val grossSalaryUsed: Double,
    val grossCompensation: Double,
    val incomeTax: Double,
    val stampTax: Double,
    val netCompensation: Double
)
