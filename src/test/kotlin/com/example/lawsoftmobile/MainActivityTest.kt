/*
 * Starts MainActivity against the stub server and checks two behaviours. The first is the update
 * dialog shown when the server reports a newer version; the second is back handling that first
 * closes an open card and otherwise asks before finishing. awaitText pumps the main looper and
 * compose until a text appears, because the version check answers asynchronously.
 */
package com.example.lawsoftmobile

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val stub = ApiStubRule()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun awaitText(text: String) {
        idleUntil({ rule.waitForIdle() }) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(text).assertExists()
    }

    /**
     * The server's version data is changed before launch because the check runs as the activity
     * starts; forced decides whether the dialog offers a way to put it off.
     */
    private fun withNewerVersion(forced: Boolean, block: (ActivityScenario<MainActivity>) -> Unit) {
        stub.server.data.setProperty("version.version_code", "2")
        stub.server.data.setProperty("version.version_name", "2.0")
        stub.server.data.setProperty("version.force_update", forced.toString())
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Yeni Güncelleme Var!")
            rule.onNodeWithText("Yeni versiyon (2.0) indirilebilir.").assertExists()
            block(it)
        }
    }

    @Test
    fun updateButtonOpensTheApkUrl() = withNewerVersion(forced = false) {
        rule.onNodeWithText("Güncelle").performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Güncelle hands the server's apkUrl to whatever handles a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://localhost/lawsoftmobile.apk", intent.dataString)
    }

    @Test
    fun laterClosesTheUpdateDialog() = withNewerVersion(forced = false) {
        rule.onNodeWithText("Daha Sonra").performClick()
        rule.onNodeWithText("Yeni Güncelleme Var!").assertDoesNotExist()
    }

    @Test
    fun aForcedUpdateOffersNoLater() = withNewerVersion(forced = true) {
        rule.onNodeWithText("Güncelle").assertExists()
        // A forced update leaves only the Güncelle button.
        rule.onNodeWithText("Daha Sonra").assertDoesNotExist()
    }

    @Test
    fun backClosesAnOpenCardElseAsksBeforeLeaving() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.onNodeWithContentDescription("Background Image").assertExists()
            rule.onNodeWithText("KIDEM TAZMİNATI").performClick()
            rule.onNodeWithText("İşe Giriş Tarihi").performTextInput("15072023")
            // the open card and its fields outlive the activity's recreation
            scenario.recreate()
            // The date shown after recreate proves the card is still open and its field still
            // holds the digits.
            rule.onNodeWithText("15.07.2023").assertExists()
            // The first back press only closes the card: its field disappears and no exit dialog
            // opens.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("İşe Giriş Tarihi").assertDoesNotExist()
            rule.onNodeWithText("Çıkış").assertDoesNotExist()

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("Uygulamadan çıkmak istediğinize emin misiniz?").assertExists()
            // Hayır dismisses the dialog and the activity keeps running.
            rule.onNodeWithText("Hayır").performClick()
            rule.onNodeWithText("Çıkış").assertDoesNotExist()
            scenario.onActivity { assertFalse(it.isFinishing) }

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Evet finishes the activity.
            rule.onNodeWithText("Evet").performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
