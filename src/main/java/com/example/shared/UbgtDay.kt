package com.example.shared

import X2.CalendarDate
import c3.CalendarDateSerializer
import kotlinx.serialization.Serializable

/**
 * The date is encoded through CalendarDateSerializer, not a default serializer.
 */
@Serializable
data class UbgtDay(
    @Serializable(with = CalendarDateSerializer::class)
    val date: CalendarDate,
    val factor: Double
)
