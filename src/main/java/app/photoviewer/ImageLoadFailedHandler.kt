package app.photoviewer

import android.view.View
import android.widget.ImageView

/**
 * Failure callback for the image target; it ignores the ImageView it receives.
 */
class ImageLoadFailedHandler(
    val photoViewer: PhotoViewer
) : (ImageView) -> Unit {

    /** Hides the photo and shows the loading-failed UI. */
    override fun invoke(imageView: ImageView) {
        photoViewer.image.visibility = View.GONE
        photoViewer.loadingFailedUi.visibility = View.VISIBLE
    }
}
