package com.example.shared

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String {
    // Read from the device, so every call on the same device gives the same value
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "android_unknown"
    // The result is at most 12 characters: the prefix plus the id's first 8 characters.
    return "AND_" + androidId.take(8) // Example: AND_<8 chars of ANDROID_ID>
}
