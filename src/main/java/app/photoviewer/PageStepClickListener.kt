/*
 * Moves the lightbox's pager one page forward or back on click. It hides the viewer chrome first
 * and calls onPageChanged after the jump. The target index is clamped to the page list's bounds,
 * and the change is applied without a smooth-scroll animation.
 */
package app.photoviewer

import android.view.View
import com.google.android.libraries.places.widget.internal.photoviewer.PlacesLightboxActivity
import kotlin.math.max
import kotlin.math.min

class PageStepClickListener(
    val photoViewer: PhotoViewer,
    val kind: Int
) : View.OnClickListener {

    /**
     * A kind of 0 steps forward; any other value steps back.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Step to the next page.
            0 -> {
                photoViewer.setChromeVisible(false)
                // The cast assumes the navigation listener is the lightbox activity; any other
                // listener throws a ClassCastException.
                val lightbox = photoViewer.photoNavigationListener as PlacesLightboxActivity
                // For example, with 5 pages on index 4, min(4, 5) keeps the pager on the last
                // page.
                lightbox.viewPager.setCurrentItem(
                    min(lightbox.pageDataList.size - 1, lightbox.viewPager.currentItem + 1),
                    false
                )
                photoViewer.onPageChanged()
            }
            // Step to the previous page.
            else -> {
                photoViewer.setChromeVisible(false)
                val lightbox = photoViewer.photoNavigationListener as PlacesLightboxActivity
                // With index 0, max(0, -1) keeps the pager on the first page.
                lightbox.viewPager.setCurrentItem(max(0, lightbox.viewPager.currentItem - 1), false)
                photoViewer.onPageChanged()
            }
        }
    }
}
