/*
 * One calculator menu entry: title, subtitle, an optional vector or named icon, and the composable
 * content for it.
 */
package com.example.lawsoftmobile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal data class CalculatorMenuItem(
    val title: String,
    val subtitle: String,
    val vector: ImageVector? = null,
    val icon: String? = null,
    val content: @Composable () -> Unit
)
