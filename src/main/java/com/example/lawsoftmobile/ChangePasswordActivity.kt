/*
 * Hosts the password change screen for the user named in the launching intent. The activity builds
 * a ChangePasswordViewModel for that user and feeds its collected state into ChangePasswordScreen,
 * which turns typing and the submit press back into view-model calls. Errors and success come back
 * only through that state: an error becomes a toast and is then consumed, and success starts
 * MainActivity and finishes this activity.
 */
package com.example.lawsoftmobile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.ChangePasswordUiState
import com.example.shared.ChangePasswordViewModel

class ChangePasswordActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, the view model is built for an empty username rather than failing here.
        val username = intent.getStringExtra("USERNAME") ?: ""
        setContent {
            LawsoftmobileTheme {
                // Kept by the activity across recreation, so typed passwords and a running change
                // survive it.
                val viewModel = viewModel { ChangePasswordViewModel(username) }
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

/**
 * The old password and the new one twice, all hidden. An error is shown as a toast and then
 * consumed; a successful change goes on to the main screen and closes this one.
 */
@Composable
fun ChangePasswordScreen(
    uiState: ChangePasswordUiState,
    onOldPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onConfirmChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onErrorConsumed: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on the error value, so the effect runs again only when the message changes; reporting
    // it consumed lets the view model reset it, so that an identical later message can differ from
    // the current key and toast again.
    LaunchedEffect(uiState.error) {
        uiState.error?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            onErrorConsumed()
        }
    }

    // Also runs when the flag turns false, but acts only on true; the cast leaves the screen open
    // if the context is not an Activity.
    LaunchedEffect(uiState.changeSuccess) {
        if (uiState.changeSuccess) {
            context.startActivity(Intent(context, MainActivity::class.java))
            (context as? Activity)?.finish()
        }
    }

    // The title, loading flag, submit callback and button content go to the shared form, and the
    // trailing block supplies its three fields in order.
    CredentialsForm("Şifre Değiştir", uiState.isLoading, onSubmit, { ChangePasswordButtonContent() }) {
        PasswordField(uiState.oldPass, onOldPasswordChange, { OldPasswordLabel() }, { OldPasswordIcon() })
        Spacer(modifier = Modifier.height(12.dp))
        PasswordField(uiState.newPass, onNewPasswordChange, { NewPasswordLabel() }, { NewPasswordIcon() })
        Spacer(modifier = Modifier.height(12.dp))
        PasswordField(uiState.confirmPass, onConfirmChange, { NewPasswordRepeatLabel() }, { NewPasswordRepeatIcon() })
    }
}

@Composable
private fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit
) {
    // The transformation masks only what is drawn, so the real text still reaches onValueChange;
    // singleLine stops Enter from adding a line break to the password.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = label,
        leadingIcon = icon,
        visualTransformation = PasswordVisualTransformation(),
        singleLine = true
    )
}
