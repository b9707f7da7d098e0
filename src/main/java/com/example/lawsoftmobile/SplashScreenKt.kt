/*
 * Draws the splash UI and turns the system bars transparent for edge-to-edge drawing. It then
 * shows six status messages over about two seconds, animating a progress bar toward each step's
 * fraction, and calls onTimeout once after the last step. The LaunchedEffect coroutine is the only
 * writer of the remembered currentMessage and progress states. animateFloatAsState smooths each
 * jump in progress for the indicator.
 */
@file:JvmName("SplashScreenKt")

package com.example.lawsoftmobile

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import kotlinx.coroutines.delay

@Composable
fun SplashScreenContent(onTimeout: () -> Unit) {
    val view = LocalView.current
    val colorScheme = MaterialTheme.colorScheme

    // Skipped in layout preview, where view.context may not be an Activity and the cast below
    // would throw.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so these window settings are applied
        // again on each recomposition.
        SideEffect {
            // Statusbar
            val window = (view.context as Activity).window
            window.statusBarColor = Color.Transparent.toArgb()
            window.navigationBarColor = Color.Transparent.toArgb()
            // Passing false lets content draw behind the system bars. The Column's
            // systemBarsPadding then keeps the text clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    // The number of entries sets both the step length and the progress fractions computed below.
    val loadingMessages = listOf(
        "Initializing...",
        "Veriler alınıyor...",
        "Arayüz hazırlanıyor...",
        "Hesaplayıcılar yükleniyor...",
        "Son kontroller yapılıyor...",
        "Başlatılıyor"
    )

    var currentMessage by remember { mutableStateOf(loadingMessages[0]) }
    var progress by remember { mutableStateOf(0f) }
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "Splash Progress"
    )

    // Because the key is Unit, the effect starts once when the composable enters composition and
    // does not restart on recomposition. If the composable leaves first, the coroutine is
    // cancelled and onTimeout is never called.
    LaunchedEffect(Unit) {
        // Integer division: 2000 / 6 = 333 ms per step, so the whole sequence takes 1998 ms.
        val stepDuration = 2000L / loadingMessages.size
        for ((index, message) in loadingMessages.withIndex()) {
            currentMessage = message
            // The fraction reaches 1/6 ≈ 0.167 on the first step and 6/6 = 1.0 on the last, so the
            // bar is full before the final delay.
            progress = (index + 1).toFloat() / loadingMessages.size
            delay(stepDuration)
        }
        // Called only after the last step's delay has elapsed.
        onTimeout() // Parametreyi çağırıyoruz
    }

    // UI
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5f))
            .padding(16.dp)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "ACME APP",
            color = colorScheme.primary,
            fontSize = 42.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge.copy(
                shadow = Shadow(
                    color = colorScheme.primary.copy(alpha = 0.7f),
                    offset = Offset(0f, 0f),
                    blurRadius = 24f
                )
            )
        )
        Spacer(modifier = Modifier.height(48.dp))

        LinearProgressIndicator(
            progress = { animatedProgress },
            color = colorScheme.primary,
            trackColor = colorScheme.primary.copy(alpha = 0.2f)
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = currentMessage,
            color = colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
