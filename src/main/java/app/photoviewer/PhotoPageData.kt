/*
 * Holds the data for one lightbox page: a required photo URI, plus an optional thumbnail URI,
 * report URI and author details. It can be written to a Parcel.
 */
package app.photoviewer

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class PhotoPageData(
    val photoUri: String,
    val photoThumbnailUri: String?,
    val reportPhotoUri: String?,
    val userDisplayName: String?,
    val userImageUri: String?,
    val userProfileUri: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Fields are written in declaration order, and nullable ones may be written as null. Reading
    // back through CREATOR must follow the same order.
    dest.writeString(photoUri)
    dest.writeString(photoThumbnailUri)
    dest.writeString(reportPhotoUri)
    dest.writeString(userDisplayName)
    dest.writeString(userImageUri)
    dest.writeString(userProfileUri)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PhotoPageData> = ParcelCreator(3)
  }
}
