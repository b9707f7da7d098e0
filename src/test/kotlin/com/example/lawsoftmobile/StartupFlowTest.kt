package com.example.lawsoftmobile

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.lawsoftmobile.ui.utils.SharedPrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun nextStartedClass(): String? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.component?.className

    private fun runSplash(): Boolean {
        var finishing = false
        rule.mainClock.autoAdvance = false
        ActivityScenario.launch(SplashScreen::class.java).use { scenario ->
            rule.mainClock.advanceTimeByFrame()
            rule.onNodeWithText("Initializing...").assertExists()
            rule.mainClock.advanceTimeBy(1000)
            rule.onNodeWithText("Hesaplayıcılar yükleniyor...").assertExists()
            scenario.onActivity { assertFalse(it.isFinishing) }
            rule.mainClock.advanceTimeBy(1100)
            scenario.onActivity { finishing = it.isFinishing }
        }
        return finishing
    }

    @Test
    fun splashOpensDisclaimerOnFirstRun() {
        assertTrue(runSplash())
        assertEquals(DisclaimerActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun splashOpensLoginOnceTermsWereAccepted() {
        SharedPrefsManager.setDisclaimerAccepted(context, true)
        assertTrue(runSplash())
        assertEquals(LoginActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun acceptingTheDisclaimerStoresTheFlagAndOpensLogin() {
        ActivityScenario.launch(DisclaimerActivity::class.java).use { scenario ->
            rule.onNodeWithText("Kullanım Koşulları ve Sorumluluk Reddi").assertExists()
            rule.onNodeWithText("Okudum, Onaylıyorum ve Devam Et").performClick()
            rule.waitForIdle()
            assertTrue(SharedPrefsManager.hasAcceptedDisclaimer(context))
            assertEquals(LoginActivity::class.java.name, nextStartedClass())
        }
    }
}
