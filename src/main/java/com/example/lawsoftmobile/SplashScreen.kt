/*
 * Hosts the splash composable and gives it a timeout callback. The callback opens LoginActivity if
 * SharedPrefsManager reports the disclaimer as accepted, otherwise DisclaimerActivity, then
 * finishes this activity.
 */
package com.example.lawsoftmobile

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.lawsoftmobile.ui.utils.SharedPrefsManager

class SplashScreen : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LawsoftmobileTheme {
                // Aktivite içindeki logic'i burada composable'a geçirelim
                val onTimeout = remember(this) {
                    {
                        // The target is chosen only when the timeout fires, so the stored
                        // disclaimer flag is read after the splash sequence ends.
                        val nextActivity = if (SharedPrefsManager.hasAcceptedDisclaimer(this)) LoginActivity::class.java else DisclaimerActivity::class.java
                        val intent = Intent(this, nextActivity)
                        startActivity(intent)
                        // Without finish, pressing Back on the next screen would return to this
                        // splash.
                        finish() // Splash ekranı kapatılıyor.
                    }
                }
                SplashScreenContent(onTimeout)
            }
        }
    }
}
