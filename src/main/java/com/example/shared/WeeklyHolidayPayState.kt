/*
 * Holds weekly holiday pay inputs as strings plus an optional computed result, serializable with
 * kotlinx.serialization.
 */
package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so WeeklyHolidayPayState() builds with empty strings and a null
 * result.
 */
@Serializable
data class WeeklyHolidayPayState(
                                val startDate: String = "",
                                val endDate: String = "",
                                val salary: String = "",
                                val result: WeeklyHolidayPayResult? = null
)
