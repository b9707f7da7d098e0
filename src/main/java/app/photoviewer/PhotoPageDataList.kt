/*
 * Wraps a list of pages so the whole list can be passed through a Parcel. Equality and hashing are
 * delegated to the list.
 */
package app.photoviewer

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class PhotoPageDataList(photoPageData: ArrayList<PhotoPageData>) : Parcelable {

  val photoPageData: List<PhotoPageData> = photoPageData

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoPageDataList) return false

    if (photoPageData != other.photoPageData) return false

    return true
  }

  override fun hashCode(): Int {
    return photoPageData.hashCode()
  }

  override fun toString(): String {
    return "ParcelablePhotoPageDataList(photoPageData=$photoPageData)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The count goes first so a reader knows how many page records follow, each written in its own
    // field order. An empty list writes only 0.
    dest.writeInt(photoPageData.size)
    photoPageData.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PhotoPageDataList> = ParcelCreator(4)
  }
}
