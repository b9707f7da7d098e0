/*
 * Server reply to login or password change; a missing force_password_change becomes 0.
 */
package com.example.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val status: String,
    val message: String,
    @SerialName("force_password_change") val forcePasswordChange: Int = 0
)
