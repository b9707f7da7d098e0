/*
 * Serializable state that keeps dates and salary as plain strings, with a pay result that defaults
 * to null.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class PublicHolidayPayState(
    val startDate: String = "",
    val endDate: String = "",
    val salary: String = "",
    val result: PublicHolidayPayResult? = null
)
