/*
 * Serializable wage claim state: dates and salary as strings, result null by default.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class WageClaimState(
    val startDate: String = "",
    val endDate: String = "",
    val salary: String = "",
    val result: WageClaimResult? = null
)
