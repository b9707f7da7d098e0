/*
 * Suspends while Glide loads the current page's photo as a bitmap into a target built around the
 * viewer's image view and an ImageLoadFailedHandler for this viewer. The function returns once the
 * load succeeds or fails. When the coroutine is cancelled, for example through the viewer's
 * lifecycle scope, the pending request is cleared.
 */
package app.photoviewer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.libraries.places.internal.W_2
import com.google.android.libraries.places.internal.h0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun PhotoViewer.loadPhoto() {
    val photoUri: Uri = Uri.parse(pageData.photoUri)
    // With no context holder, the function returns before any loading starts and leaves the image
    // untouched.
    val holder = contextHolder ?: return
    val appContext = (holder.a as Context).applicationContext
    W_2.c(appContext)
    val imageViewTarget = h0_2(image,
        ImageLoadFailedHandler(this@loadPhoto)
    )
    // Loads the photo as a bitmap into the image view target. The coroutine resumes when the load
    // ends either way, and cancelling it clears the request.
    suspendCancellableCoroutine<Unit> { cont ->
        Glide.with(appContext).asBitmap().load(photoUri)
            .set(P0.i_2.b, true)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    cont.resume(Unit)
                    // Returning false lets Glide still pass the failure on to the target rather
                    // than treating it as handled here.
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    cont.resume(Unit)
                    // Returning false lets Glide still deliver the bitmap to the target.
                    return false
                }
            })
            .into(imageViewTarget)
        cont.invokeOnCancellation { Glide.with(appContext).clear(imageViewTarget) }
    }
}
