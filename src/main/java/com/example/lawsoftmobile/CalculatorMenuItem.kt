package com.example.lawsoftmobile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

private data class CalculatorMenuItem(
    val title: String,
    val subtitle: String,
    val icon: ImageVector? = null,
    val iconText: String? = null,
    val content: @Composable () -> Unit
)
