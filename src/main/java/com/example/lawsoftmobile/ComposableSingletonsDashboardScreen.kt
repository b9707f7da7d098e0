/*
 * Composables for the dashboard header and its preview. DashboardTitleContent stacks the app name
 * over a subtitle in a centred, full-width column. DashboardTitleSurface wraps that column in a
 * Surface that paints nothing visible.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.shared.CalculatorViewModel

/**
 * Title block with a glowing app name and the subtitle below it.
 */
@Composable
internal fun DashboardTitleContent() {
    // The 16dp side padding and 24dp vertical padding are applied after fillMaxWidth, so the text
    // is inset inside the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Shadow with zero offset and a 24px blur spreads evenly around the glyphs. In the
        // primary colour at 70% alpha, it reads as a glow rather than a drop shadow.
        Text(
            "PROSOFT MOBİL",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge.copy(
                shadow = Shadow(
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                    offset = Offset(0f, 0f),
                    blurRadius = 24f
                )
            )
        )
        // A fixed 4dp gap separates the title from the subtitle.
        Spacer(Modifier.height(4.dp))
        Text(
            "İŞÇİLİK ALACAKLARI HESAPLAMA ARAÇLARI",
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
internal fun DashboardTitleSurface() {
    // A transparent colour and zero shadow elevation mean the Surface adds no background fill and
    // no shadow behind the title.
    Surface(color = Color.Transparent, shadowElevation = 0.dp) {
        DashboardTitleContent()
    }
}

@Composable
internal fun DashboardScreenPreviewContent() {
    // The preview passes DashboardScreen a CalculatorViewModel built by calling its constructor
    // directly.
    DashboardScreen(CalculatorViewModel())
}
