/*
 * Immutable snapshot of the change-password form, its loading flag, error and success.
 */
package com.example.shared

data class ChangePasswordUiState(
    val oldPass: String = "",
    val newPass: String = "",
    val confirmPass: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val changeSuccess: Boolean = false
)
