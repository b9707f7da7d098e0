/*
 * Shows the disclaimer screen and, when the user accepts it, records the acceptance through
 * SharedPrefsManager, starts LoginActivity and finishes itself.
 */
package com.example.lawsoftmobile

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.lawsoftmobile.ui.utils.SharedPrefsManager

class DisclaimerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LawsoftmobileTheme {
                // Inside the callback, this is the activity, and it serves as the Context for both
                // the preferences call and the Intent.
                DisclaimerScreen(
                    onAccepted = {
                        // Sözleşme kabul edildi, bayrağı kaydet.
                        SharedPrefsManager.setDisclaimerAccepted(this, true)

                        // LoginActivity'ye geç
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish() // Disclaimer'ı kapat
                    }
                )
            }
        }
    }
}
