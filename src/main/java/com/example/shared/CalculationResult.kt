/*
 * Serializable data class carrying a calculation's total, excluded and net durations together with
 * its salary, ceiling, gross, stamp tax and net amounts.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class CalculationResult(

    val totalDuration: ServiceDuration,
    val totalExcludedDuration: ServiceDuration,
    val netDuration: ServiceDuration,
    val baseSalary: Double,
    val ceilingUsed: Double,
    val isCeilingApplied: Boolean,
    val grossAmount: Double,
    val stampTax: Double,
    val netAmount: Double

)
