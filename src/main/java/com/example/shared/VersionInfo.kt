package com.example.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sunucudan dönen sürüm bilgisini temsil eder.
 */
@Serializable
data class VersionInfo(
    @SerialName("version_code")
    val versionCode: Int,

    @SerialName("version_name")
    val versionName: String,

    @SerialName("force_update")
    val forceUpdate: Boolean,

    @SerialName("release_notes")
    val releaseNotes: String,

    @SerialName("apk_url")
    val apkUrl: String
)
