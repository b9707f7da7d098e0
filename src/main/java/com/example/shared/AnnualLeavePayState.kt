package com.example.shared

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode input that omits any of these fields.
 */
@Serializable
data class AnnualLeavePayState(
    val startDate: String = "",
    val endDate: String = "",
    val birthDate: String = "",
    val grossSalary: String = "", // 総支給額
    val usedLeaveDays: String = "", // 取得済有給日数
    val isUndergroundWorker: Boolean = false, // 坑内員
    val isStandardAnnualLeave: Boolean = false, // 一般的な年休日数
    val result: AnnualLeavePayResult? = null
)
