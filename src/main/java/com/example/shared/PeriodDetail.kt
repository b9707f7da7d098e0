/*
 * Holds one named period's week count, guessed salary and gross pay as serializable data.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class PeriodDetail(
    val periodName: String,
    val weeksInPeriod: Int,
    val guessedSalary: Double,
    val grossPayForPeriod: Double
)
