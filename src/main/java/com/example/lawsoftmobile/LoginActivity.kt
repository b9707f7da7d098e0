package com.example.lawsoftmobile

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.LoginViewModel

class LoginActivity : ComponentActivity() {
    /**
     * Lint flags reads of ANDROID_ID. A null result falls back to "android_unknown", so login
     * always receives a non-null id.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cihazın benzersiz kimliğini al
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "android_unknown"

        setContent {
            LawsoftmobileTheme {
                // remember keeps one instance across recompositions only. A new LoginViewModel
                // with fresh state is created whenever the activity is recreated.
                val viewModel: LoginViewModel = remember { LoginViewModel() }
                // Recomposes on every uiState emission.
                val state = viewModel.uiState.collectAsState().value

                LoginScreen(
                    loginState = state,
                    onUsernameChange = viewModel::onUsernameChanged,
                    onPasswordChange = viewModel::onPasswordChanged,
                    onLoginClick = { viewModel.onLoginClicked(androidId) },
                    onResultHandled = viewModel::consumeLoginResult
                )
            }
        }
    }
}
