package com.example.shared

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The date is encoded through LocalDateIso8601Serializer, not a default serializer.
 */
@Serializable
data class UbgtDay(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val factor: Double
)
