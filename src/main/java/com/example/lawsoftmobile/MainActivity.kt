/*
 * Checks for a newer app build at startup and offers it in a dialog over the main screen. onCreate
 * reads the installed version code and passes it into the Compose tree, where composeUpdateContent
 * creates an UpdateViewModel, starts its check once and watches its updateState. The main content
 * always renders. The dialog shows only while the state is UpdateAvailable and the user has not
 * dismissed it, and confirming opens the release's apkUrl through a view intent.
 */
package com.example.lawsoftmobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.UpdateState
import com.example.shared.UpdateViewModel
import com.example.shared.VersionInfo

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any failure reading package info yields 0, which is passed to checkForUpdate unchanged.
        val versionCode = try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }

        setContent {
            LawsoftmobileTheme{
                composeUpdateContent(versionCode, this@MainActivity)

            }
        }
    }

    companion object {
        private fun launchApkDownload(
            context: android.content.Context,
            updateInfo: VersionInfo
        ) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(updateInfo.apkUrl)
            }
            context.startActivity(intent)
        }

        @Composable
        private fun composeUpdateContent(
            versionCode: Int,
            activity: MainActivity
        ) {
            // remember keeps one UpdateViewModel across recompositions, so the state flow being
            // collected stays the same.
            val viewModel = remember { UpdateViewModel() }
            val updateState by viewModel.updateState.collectAsState()
            val context = LocalContext.current
            // "Daha Sonra" sets this, closing the dialog until the activity is created again.
            var updateDismissed by remember { mutableStateOf(false) }

            // Keyed on Unit, so the check starts once when this composable enters the composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.checkForUpdate(versionCode)
            }

            MainContent(activity)

            if (updateState is UpdateState.UpdateAvailable && !updateDismissed) {
                // The explicit cast is needed because updateState is a delegated property, so the
                // is-check above cannot smart-cast it.
                val info = (updateState as UpdateState.UpdateAvailable).info
                UpdateDialog(
                    info,
                    {
                        launchApkDownload(context, info)
                    },
                    { updateDismissed = true }
                )
            }
        }
    }
}
