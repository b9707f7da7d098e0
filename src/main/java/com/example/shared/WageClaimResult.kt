/*
 * Serializable record holding unpaid days, the gross salary used, and the gross and net claim
 * amounts.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class WageClaimResult(
    val unpaidDays: Int,
    val grossSalaryUsed: Double,
    val grossClaim: Double,
    val netClaim: Double
)
