package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Bir UBGT izin dönemine ait detaylar
 */
@Serializable
data class PublicHolidayPeriodDetail(
    val periodName: String,         // Dönem açıklaması
    val daysInPeriod: Double,       // Bu dönemde geçen UBGT izni sayısı
    val guessedSalary: Double,      // Bu dönem için varsayılan maaş
    val dailyUbgtRate: Double,      // Günlük UBGT ödeme oranı
    val grossPayForPeriod: Double,  // Bu dönem için brüt ödeme
    val netPayForPeriod: Double     // Bu dönem için net ödeme
)
