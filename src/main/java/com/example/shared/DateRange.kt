package com.example.shared

import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDate

/**
 * Both bounds are LocalDate, which must itself be serializable.
 */
@Serializable
data class DateRange(val start: LocalDate, val end: LocalDate)
