/*
 * Composable pieces for a password-change form. Each of the three password fields (old, new and
 * new repeated) gets a text label and a lock icon. The change button's content is also defined
 * here.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun OldPasswordLabel() {
    Text("Eski Şifre")
}

@Composable
internal fun OldPasswordIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(Icons.Default.Lock, contentDescription = null)
}

@Composable
internal fun NewPasswordLabel() {
    Text("Yeni Şifre")
}

@Composable
internal fun NewPasswordIcon() {
    Icon(Icons.Default.Lock, contentDescription = null)
}

@Composable
internal fun NewPasswordRepeatLabel() {
    Text("Yeni Şifre (Tekrar)")
}

@Composable
internal fun NewPasswordRepeatIcon() {
    Icon(Icons.Default.Lock, contentDescription = null)
}

/**
 * As a RowScope extension, it can only be called inside a Row-scoped content lambda, such as a
 * button's content slot.
 */
@Composable
internal fun RowScope.ChangePasswordButtonContent() {
    Text("DEĞİŞTİR", fontSize = 18.sp)
}
