/*
 * Handles clicks on the lightbox's action controls, choosing the behaviour by the kind fixed at
 * construction. Kind 0 pops up the photo details menu anchored on the clicked view, and kind 1
 * opens the current page author's profile URI with a view intent. Any other kind reports an
 * analytics event and finishes the activity.
 */
package app.photoviewer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import com.google.android.libraries.places.internal.g0_2
import com.google.android.libraries.places.widget.internal.photoviewer.PlacesLightboxActivity

class LightboxActionClickListener(
    val activity: PlacesLightboxActivity,
    val kind: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (kind) {
      // Shows the overflow menu.
      0 -> {
        // The clicked view must be non-null here, since a null view throws a NullPointerException.
        val popupMenu = PopupMenu(activity, v!!)
        popupMenu.menuInflater.inflate(R.menu.photo_details_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(MenuItemClickListener(activity))
        popupMenu.show()
      }
      // Opens the profile of the current photo's author.
      1 -> {
        // getOrNull returns null for an out-of-range pager index instead of throwing, so the click
        // does nothing then, and also when the page has no profile URI.
        val page = activity.pageDataList.getOrNull(activity.viewPager.currentItem)
        page?.userProfileUri?.let {
          val intent = Intent(
              Intent.ACTION_VIEW,
              Uri.parse(page.userProfileUri)
          )
          try {
            // If no app can handle the intent, the exception is caught so the click cannot crash
            // the activity.
            activity.startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            g0_2(activity, activity.k()).show()
          }
        }
      }
      // Closes the lightbox.
      else -> {
        activity.analyticsReporter.reportEvent(
            activity,
            3,
            null
        )
        activity.finish()
      }
    }
  }
}
