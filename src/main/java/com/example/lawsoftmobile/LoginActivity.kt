/*
 * Hosts the login form. The activity reads the device's ANDROID_ID, obtains a LoginViewModel and
 * renders LoginScreen from the view model's uiState, passing view model methods in as callbacks.
 * Typing goes to onUsernameChanged and onPasswordChanged. A submit calls onLoginClicked with the
 * device id. A non-null loginResult in the state triggers one navigation, followed by
 * consumeLoginResult. CredentialsForm supplies the layout that the login and password change
 * screens share, and replaces the button with a spinner while isLoading is true.
 */
package com.example.lawsoftmobile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.LoginUiState
import com.example.shared.LoginViewModel

class LoginActivity : ComponentActivity() {
    /**
     * The HardwareIds lint is suppressed because ANDROID_ID is read directly. When the lookup
     * returns null, the literal "android_unknown" is used, so every device without an id sends
     * that same value.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cihazın benzersiz kimliğini al
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "android_unknown"

        setContent {
            LawsoftmobileTheme {
                // Kept by the activity across recreation, so the typed fields and a running login
                // survive it.
                val viewModel: LoginViewModel = viewModel { LoginViewModel() }
                // collectAsState subscribes to uiState and recomposes on each new value; .value
                // reads the LoginUiState for the current pass.
                val state = viewModel.uiState.collectAsState().value

                // onLoginClick captures the androidId read in onCreate, so the id is looked up
                // once per activity creation rather than once per login attempt.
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

/**
 * User name and password form. A refused login shows the server's message; a successful one opens
 * the main screen, or the password change screen when the server demands it, and closes this one.
 */
@Composable
fun LoginScreen(
    loginState: LoginUiState,
    onUsernameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    onResultHandled: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on the result, so each successful answer navigates once before it is consumed.
    LaunchedEffect(loginState.loginResult) {
        // A null result ends the effect without navigating.
        val result = loginState.loginResult ?: return@LaunchedEffect
        // Only a forcePasswordChange of exactly 1 routes to ChangePasswordActivity, and the
        // username from the state goes into the "USERNAME" extra. A value of 0, or any other
        // number, opens MainActivity.
        val intent = if (result.forcePasswordChange == 1) {
            Intent(context, ChangePasswordActivity::class.java).putExtra("USERNAME", loginState.username)
        } else {
            Intent(context, MainActivity::class.java)
        }
        // The next screen is started before this one closes. finish runs only when the
        // composition's context is an Activity; otherwise the new screen opens and this one stays.
        context.startActivity(intent)
        (context as? Activity)?.finish()
        // This is called last, so the result stays in the state until navigation has been started.
        onResultHandled()
    }

    // The title, the loading flag and the submit callback go to the shared frame. The trailing
    // lambda supplies the two fields and the error line as its ColumnScope content.
    CredentialsForm("Giriş Yap", loginState.isLoading, onLoginClick, { Text("GİRİŞ YAP", fontSize = 18.sp) }) {
        OutlinedTextField(
            value = loginState.username,
            onValueChange = onUsernameChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Kullanıcı Adı") },
            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            singleLine = true
        )
        Spacer(modifier = Modifier.height(12.dp))

        // PasswordVisualTransformation only masks what is drawn, so the state still holds the
        // plain text. KeyboardType.Password asks the keyboard for password-style input.
        OutlinedTextField(
            value = loginState.password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Şifre") },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true
        )

        // The error line and its spacer appear only when the state carries a message, so no empty
        // gap is left otherwise.
        loginState.error?.let {
            Spacer(modifier = Modifier.height(12.dp))
            Text(it, color = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * The frame the login and password change screens share: a title, the given fields, then the
 * submit button, which gives way to progress while the request runs so that it cannot be sent twice.
 */
@Composable
internal fun CredentialsForm(
    title: String,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    buttonContent: @Composable RowScope.() -> Unit,
    fields: @Composable ColumnScope.() -> Unit
) {
    // Arrangement.Center centres the title, fields and button vertically as one block, inside the
    // Scaffold padding and a 24 dp side margin.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(24.dp))
            // fields runs in this Column's scope, so its children stack between the two 24 dp
            // spacers.
            fields()
            Spacer(modifier = Modifier.height(24.dp))

            // While isLoading is true, the button is removed from the composition rather than
            // disabled, so no click can reach onSubmit until the flag clears.
            if (isLoading) {
                CircularProgressIndicator()
            } else {
                // buttonContent becomes the Button's RowScope content, so the caller chooses the
                // label and its styling.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    content = buttonContent
                )
            }
        }
    }
}
