/*
 * Launches LoginActivity and ChangePasswordActivity against the stub server, types into their
 * fields, presses the button and waits until the screen either starts another activity or shows an
 * answer. The outcome shows in which activity comes next, its extras, and the password the server
 * now stores for demo. Some runs recreate the activity before the press to check that typed text
 * survives.
 */
package com.example.lawsoftmobile

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAndPasswordTest {
    /**
     * Order 0 makes the server rule outermost, so the server is up before the compose rule starts
     * and stops only after it.
     */
    @get:Rule(order = 0)
    val stub = ApiStubRule()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Lets the request to the stand-in finish and its answer reach the screen. */
    private fun awaitAnswer(done: () -> Boolean) = idleUntil({ rule.waitForIdle() }, done)

    private val refusal = "Kullanıcı adı veya şifre hatalı."

    /**
     * Returns the next started activity's intent, or null when the refusal text appeared instead,
     * which is then asserted.
     */
    private fun login(user: String, password: String, rotate: Boolean = false): Intent? {
        var next: Intent? = null
        ActivityScenario.launch(LoginActivity::class.java).use {
            rule.onNodeWithText("Kullanıcı Adı").performTextInput(user)
            rule.onNodeWithText("Şifre").performTextInput(password)
            if (rotate) it.recreate()
            rule.onNodeWithText("GİRİŞ YAP").performClick()
            awaitAnswer {
                // nextStartedActivity removes the intent it returns, so it is kept in next rather
                // than read again after the wait.
                next = shadowOf(app).nextStartedActivity
                next != null || rule.onAllNodesWithText(refusal).fetchSemanticsNodes().isNotEmpty()
            }
            // A timeout with neither outcome fails here, because the refusal text is absent.
            if (next == null) rule.onNodeWithText(refusal).assertExists()
        }
        return next
    }

    @Test
    fun successfulLoginOpensTheMainScreen() {
        // the typed fields outlive the activity's recreation
        assertEquals(MainActivity::class.java.name, login("alex", "123456", rotate = true)?.component?.className)
    }

    @Test
    fun forcedPasswordChangeOpensChangePasswordWithTheUserName() {
        val next = login("demo", "demo")
        assertEquals(ChangePasswordActivity::class.java.name, next?.component?.className)
        assertEquals("demo", next?.getStringExtra("USERNAME"))
    }

    @Test
    fun refusedLoginShowsTheServersMessage() {
        assertNull(login("alex", "wrong"))
    }

    /**
     * done decides when the answer has arrived: a toast for refusals, a started activity for
     * success.
     */
    private fun changePassword(old: String, new: String, confirm: String, rotate: Boolean = false, done: () -> Boolean) {
        val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("USERNAME", "demo")
        ActivityScenario.launch<ChangePasswordActivity>(intent).use {
            rule.onNodeWithText("Eski Şifre").performTextInput(old)
            rule.onNodeWithText("Yeni Şifre").performTextInput(new)
            rule.onNodeWithText("Yeni Şifre (Tekrar)").performTextInput(confirm)
            if (rotate) it.recreate()
            rule.onNodeWithText("DEĞİŞTİR").performClick()
            awaitAnswer(done)
        }
    }

    @Test
    fun differingNewPasswordsAreRefusedWithoutARequest() {
        changePassword("demo", "yeni1", "yeni2") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Yeni şifreler eşleşmiyor!", ShadowToast.getTextOfLatestToast())
        // The server still stores demo as demo's password, so the mismatch was caught before any
        // request could change it.
        assertEquals("demo", stub.server.data.getProperty("user.demo.password"))
    }

    @Test
    fun aServerRefusalShowsItsMessage() {
        changePassword("yanlis", "yeni1", "yeni1") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Eski şifre hatalı.", ShadowToast.getTextOfLatestToast())
        assertEquals("demo", stub.server.data.getProperty("user.demo.password"))
    }

    @Test
    fun aChangedPasswordGoesOnToTheMainScreen() {
        var next: Intent? = null
        // the typed passwords outlive the activity's recreation
        changePassword("demo", "yeni1", "yeni1", rotate = true) { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The new password reached the server's stored data.
        assertEquals("yeni1", stub.server.data.getProperty("user.demo.password"))
    }
}
