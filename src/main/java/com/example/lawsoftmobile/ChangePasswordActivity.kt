package com.example.lawsoftmobile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.ChangePasswordViewModel

class ChangePasswordActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val username = intent.getStringExtra("USERNAME") ?: ""
        setContent {
            LawsoftmobileTheme {
                val viewModel = remember { ChangePasswordViewModel(username) }
                val uiState by viewModel.uiState.collectAsState()

                ChangePasswordScreen(
                    uiState,
                    viewModel::onOldPasswordChanged,
                    viewModel::onNewPasswordChanged,
                    viewModel::onConfirmPasswordChanged,
                    viewModel::onChangePasswordClicked,
                    viewModel::consumeError
                )
            }
        }
    }
}
