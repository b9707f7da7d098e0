package app.photoviewer

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.google.android.libraries.places.internal.W_2
import com.google.android.libraries.places.internal.h0_2
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun PhotoViewer.loadPhoto() {
    val photoUri: Uri = Uri.parse(pageData.photoUri)
    // Without a context holder, the function returns and no photo is loaded.
    val holder = contextHolder ?: return
    // The application context ties the Glide request to the application rather than to an
    // activity.
    val appContext = (holder.a as Context).applicationContext
    W_2.c(appContext)
    val imageViewTarget = h0_2(image,
        ImageLoadFailedHandler(this@loadPhoto)
    )
    // Loads the photo as a bitmap into the image view target.
    suspendCancellableCoroutine<Unit> { cont ->
        Glide.with(appContext).asBitmap().load(photoUri)
            .set(P0.i_2.b, true)
            .into(imageViewTarget)
    }
}
