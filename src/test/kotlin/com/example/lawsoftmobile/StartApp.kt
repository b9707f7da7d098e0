/*
 * Walks the app's chain of start screens, beginning with the launcher intent. For each activity it
 * saves a screenshot, lets the main clock run on, and then launches whatever activity was started
 * next, until one starts nothing. Files are numbered by step and named after the activity class.
 */
package com.example.lawsoftmobile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start, with Robolectric as its host: the API stand-in on loopback, SplashScreen from
 * the launcher intent, then each activity the app starts next, until a screen waits for the user.
 * Each screen is saved as a PNG under target/screens/. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule(order = 0)
    val stub = ApiStubRule()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /**
     * PixelCopy reports through a callback posted to the main looper, so the looper is idled
     * before the result is checked; -1 remains only if the callback never ran.
     */
    private fun Window.capture(): Bitmap {
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        var result = -1
        PixelCopy.request(this, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        ShadowLooper.idleMainLooper()
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        return bitmap
    }

    @Test
    fun start() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val screens = File("target/screens").apply { mkdirs() }
        // With auto-advance off, time moves only through advanceTimeBy, so a splash delay cannot
        // run out before its screen is captured.
        rule.mainClock.autoAdvance = false
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (next != null) {
            val scenario = ActivityScenario.launch<Activity>(next)
            // 500 ms lets the first frames be drawn before the capture.
            rule.mainClock.advanceTimeBy(500)
            scenario.onActivity { activity ->
                val file = File(screens, "$step-${activity.javaClass.simpleName}.png")
                file.outputStream().use { activity.window.capture().compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen: $file")
            }
            // time for the splash to run out; a screen that waits for the user starts nothing
            rule.mainClock.advanceTimeBy(3000)
            // Null ends the loop; otherwise this intent is launched as the next step.
            next = shadowOf(app).nextStartedActivity
            step++
        }
    }
}
