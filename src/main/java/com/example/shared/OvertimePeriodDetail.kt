/*
 * Holds one named period's pay figures, including base and increased hourly rates and total
 * overtime hours, as serializable immutable data.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class OvertimePeriodDetail(
    val periodName: String,
    val weeksInPeriod: Int,
    val guessedSalary: Double,
    val baseHourlyRate: Double,
    val increasedHourlyRate: Double,
    val totalOvertimeHoursInPeriod: Double,
    val grossPayForPeriod: Double
)
