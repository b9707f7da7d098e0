/*
 * Keeps the login form as one immutable LoginUiState in a StateFlow that screens collect, and each
 * input callback replaces it with a copy. A click sends the typed credentials and a device id to
 * KtorApiClient on the main dispatcher. The answer is folded back into the state as either
 * loginResult or error, and isLoading is cleared either way. The screen must call
 * consumeLoginResult once it has acted on a result.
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

// loginResult holds a successful answer until the screen has acted on it
data class LoginUiState(
    val username: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val loginResult: LoginResponse? = null
)

class LoginViewModel : ViewModel() {
    private val viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    fun onUsernameChanged(v: String) { _uiState.update { it.copy(username = v) } }
    fun onPasswordChanged(v: String) { _uiState.update { it.copy(password = v) } }
    fun consumeLoginResult() { _uiState.update { it.copy(loginResult = null) } }

    /**
     * isLoading is already true when this returns, because it is set before the coroutine starts;
     * the request uses the credentials captured just before that.
     */
    fun onLoginClicked(deviceId: String) {
        val currentState = _uiState.value
        _uiState.update { it.copy(isLoading = true, error = null) }

        viewModelScope.launch {
            try {
                val response = KtorApiClient.loginUser(currentState.username, currentState.password, deviceId)
                if (response.status == "success") {
                    _uiState.update { it.copy(isLoading = false, loginResult = response) }
                } else {
                    _uiState.update { it.copy(isLoading = false, error = response.message) }
                }
            } catch (e: Exception) {
                // A failure with no message still leaves a non-null error, so the screen always
                // has something to show.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Hata oluştu") }
            }
        }
    }
}
