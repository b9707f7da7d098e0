/*
 * Provides the text of the disclaimer's accept button, usable only within a RowScope content slot.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.DisclaimerAcceptButtonContent() {
    Text("Okudum, Anladım ve Kabul Ediyorum")
}
