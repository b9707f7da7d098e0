package com.example.lawsoftmobile

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.example.shared.CalculatorViewModel
import com.example.shared.VersionInfo

// Ana içerik ekranı (arka plan + çıkış onayı + dashboard)
@Composable
fun MainContent(activity: ComponentActivity) {
    // The view model outlives a configuration change; the dialog flag uses remember, not
    // rememberSaveable, so it is rebuilt after one.
    Box(modifier = Modifier.fillMaxSize()) {
        // Arka plan görseli
        Image(
            painter = painterResource(id = R.drawable.neon_background),
            contentDescription = "Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Ortak ViewModel (dashboard için gerekli)
        val centralViewModel: CalculatorViewModel = viewModel { CalculatorViewModel() }

        // Çıkış dialog gösterme kontrolü
        val showDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

        // Fiziksel geri tuşu -> açıksa kartı kapat, değilse çıkış dialogu aç
        BackHandler {
            // Back is always consumed here, so the activity only closes via the confirm button. -1
            // means no card is expanded; any other index is passed back to onCardClicked instead
            // of opening the exit dialog.
            val expandedIndex = centralViewModel.expandedCardIndex.value
            if (expandedIndex != -1) {
                centralViewModel.onCardClicked(expandedIndex)
            } else {
                showDialog.value = true
            }
        }

        if (showDialog.value) {
            // M3 AlertDialog ile çıkış onayı
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                        activity.finish()
                    }) { Text("Evet") }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog.value = false }) { Text("Hayır") }
                },
                title = { Text("Çıkış") },
                text = { Text("Uygulamadan çıkmak istediğinize emin misiniz?") }
            )
        }

        // İçerik: DashboardScreen
        DashboardScreen(centralViewModel, Modifier.fillMaxSize())
    }
}

/**
 * Sürüm güncelleme dialogu.
 * Zorunlu güncellemede dialog kapatılamaz ve "Daha Sonra" butonu gösterilmez.
 */
@Composable
fun UpdateDialog(versionInfo: VersionInfo, onUpdateClick: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = {
            if (!versionInfo.forceUpdate) {
                // On a forced update, back presses and outside taps are ignored, so the dialog
                // stays until the caller stops showing it.
                onDismiss()
            }
        },
        confirmButton = {
            TextButton(onClick = onUpdateClick) { Text("Güncelle") }
        },
        dismissButton = {
            // Eğer zorunlu güncelle ise sadece güncelle çıksın
            if (!versionInfo.forceUpdate) {
                // When forced, this slot stays empty and only the update button remains.
                TextButton(onClick = onDismiss) { Text("Daha Sonra") }
            }
        },
        title = {
            Text("Yeni Güncelleme Var!")
        },
        text = {
            Column {
                Text("Yeni versiyon (${versionInfo.versionName}) indirilebilir.")
                Spacer(modifier = Modifier.height(8.dp))
                // Release notes are shown as given; if they are empty, only the heading line
                // appears.
                Text("Değişiklikler:\n${versionInfo.releaseNotes}")
            }
        }
    )
}
