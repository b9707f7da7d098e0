/*
 * Holds the change-password form in a StateFlow that the input callbacks rewrite one field at a
 * time. On submit, it checks that the new password matches its confirmation and sets loading. It
 * then calls KtorApiClient.changePassword in a coroutine and records either success or the
 * returned error message. An error stays in the state until consumeError clears it.
 */
package com.example.shared

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val username: String) : ViewModel() {
    /**
     * Own scope on the main dispatcher; SupervisorJob keeps one failed launch from cancelling
     * later ones.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    fun onOldPasswordChanged(v: String) { _uiState.update { it.copy(oldPass = v) } }
    fun onNewPasswordChanged(v: String) { _uiState.update { it.copy(newPass = v) } }
    fun onConfirmPasswordChanged(v: String) { _uiState.update { it.copy(confirmPass = v) } }
    fun consumeError() { _uiState.update { it.copy(error = null) } }

    fun onChangePasswordClicked() {
        // The snapshot is taken before loading is set, so the request sends the passwords as they
        // were at the click.
        val currentState = _uiState.value

        // Two empty fields match, so they pass this check.
        if (currentState.newPass != currentState.confirmPass) {
            _uiState.update { it.copy(error = "Yeni şifreler eşleşmiyor!") }
            return
        }

        _uiState.update { it.copy(isLoading = true, error = null) }

        viewModelScope.launch {
            try {
                // Eski şifreyi de API'ye gönderiyoruz
                val response = KtorApiClient.changePassword(username, currentState.oldPass, currentState.newPass)
                if (response.status == "success") {
                    _uiState.update { it.copy(isLoading = false, changeSuccess = true) }
                } else {
                    _uiState.update { it.copy(isLoading = false, error = response.message) }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Hata oluştu") }
            }
        }
    }
}
