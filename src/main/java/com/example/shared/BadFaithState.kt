/*
 * Serializable form state holding dates and salary as raw strings, plus a result that is null
 * until set.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class BadFaithState(
    val startDate: String = "",
    val endDate: String = "",
    val grossSalary: String = "",
    val result: BadFaithResult? = null
)
