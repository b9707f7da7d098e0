/*
 * Runs a deferred viewer action. Kind 0 starts photo loading in the viewer's lifecycle scope, and
 * any other kind shows the chrome.
 */
package app.photoviewer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ViewerRunnable(
    val photoViewer: PhotoViewer,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> photoViewer.lifecycleScope.launch {
                photoViewer.loadPhoto()
            }
            else -> photoViewer.setChromeVisible(true)
        }
    }
}
