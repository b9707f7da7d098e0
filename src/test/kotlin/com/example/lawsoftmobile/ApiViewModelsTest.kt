/*
 * Drives UpdateViewModel and LoginViewModel against the per-test stub server, waiting on their
 * StateFlow values while the main looper is pumped. A wait that runs out fails with "no answer in
 * time". It also checks that getDeviceId derives a stable id from the device's ANDROID_ID.
 */
package com.example.lawsoftmobile

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.example.shared.LoginViewModel
import com.example.shared.UpdateState
import com.example.shared.UpdateViewModel
import com.example.shared.getDeviceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API calls under the login and update jobs, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiViewModelsTest {
    @get:Rule
    val stub = ApiStubRule()

    /**
     * idleUntil returns quietly at its deadline, so the condition is asserted once more here.
     */
    private fun await(done: () -> Boolean) {
        idleUntil(done = done)
        assertTrue("no answer in time", done())
    }

    private fun checkedUpdate(appVersion: Int): UpdateState {
        val viewModel = UpdateViewModel()
        viewModel.checkForUpdate(appVersion)
        // The state has settled once it is neither Idle nor Checking, whatever result it holds.
        await { viewModel.updateState.value.let { it != UpdateState.Idle && it != UpdateState.Checking } }
        return viewModel.updateState.value
    }

    @Test
    fun onlyAHigherServerVersionIsAnUpdate() {
        // The server offers version code 1: app version 0 sees it as an update, while 1 (equal)
        // and 2 (higher) both get NoUpdate.
        val update = checkedUpdate(0) as UpdateState.UpdateAvailable
        assertEquals(1, update.info.versionCode)
        assertEquals("http://localhost/lawsoftmobile.apk", update.info.apkUrl)
        assertEquals(UpdateState.NoUpdate, checkedUpdate(1))
        assertEquals(UpdateState.NoUpdate, checkedUpdate(2))
    }

    @Test
    fun anUnreachableServerIsAnErrorNotACrash() {
        // With the server stopped every request fails to connect, and both view models must turn
        // that into state rather than an exception.
        stub.server.stop()
        assert(checkedUpdate(1) is UpdateState.Error)

        val login = LoginViewModel()
        login.onUsernameChanged("alex")
        login.onPasswordChanged("123456")
        login.onLoginClicked("device")
        // True straight away, because onLoginClicked sets isLoading before its coroutine runs.
        assertTrue(login.uiState.value.isLoading)
        await { !login.uiState.value.isLoading }
        assertNotNull(login.uiState.value.error)
        assertNull(login.uiState.value.loginResult)
    }

    @Test
    fun aLoginResultIsKeptUntilConsumed() {
        val login = LoginViewModel()
        login.onUsernameChanged("demo")
        login.onPasswordChanged("demo")
        login.onLoginClicked("device")
        await { !login.uiState.value.isLoading }
        assertEquals(1, login.uiState.value.loginResult?.forcePasswordChange)
        login.consumeLoginResult()
        assertNull(login.uiState.value.loginResult)
        assertFalse(login.uiState.value.isLoading)
    }

    @Test
    fun theDeviceIdIsReadFromTheDeviceAndStaysTheSame() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The expected id is the AND_ prefix followed by the first eight characters of the
        // ANDROID_ID written above.
        assertEquals("AND_01234567", getDeviceId(app))
        assertEquals(getDeviceId(app), getDeviceId(app))
    }
}
