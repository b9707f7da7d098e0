/*
 * Stores a service length as years, months and days, and renders it as Turkish text that leaves
 * out non-positive parts.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDuration(
    val years: Int,
    val months: Int,
    val days: Int
) {
    fun toText(): String {
        val parts = mutableListOf<String>()
        if (years > 0) parts.add("$years Yıl")
        if (months > 0) parts.add("$months Ay")
        if (days > 0) parts.add("$days Gün")
        // For example, (1, 0, 5) gives "1 Yıl 5 Gün", and all-zero or all-negative values give "0
        // Gün".
        return if (parts.isEmpty()) "0 Gün" else parts.joinToString(" ")
    }
}
