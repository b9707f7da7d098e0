/*
 * Wraps composable content in MaterialTheme with a stock material3 colour scheme and no custom
 * colours or typography; passing darkTheme explicitly overrides the system setting read by
 * default.
 */
package com.example.lawsoftmobile.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

// The app's theme: material3's own dark or light colour scheme, following the system setting
@Composable
fun LawsoftmobileTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        content = content
    )
}
