/*
 * Holds three text inputs, all empty by default, and a nullable result that starts as null.
 */
package com.example.shared

import kotlinx.serialization.Serializable

@Serializable
data class NoticePayState(
    val startDate: String = "",
    val endDate: String = "",
    val grossSalary: String = "",
    val result: NoticePayResult? = null
)
