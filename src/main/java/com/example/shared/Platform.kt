package com.example.shared

import android.annotation.SuppressLint
import java.util.UUID

@SuppressLint("HardwareIds")
fun getDeviceId(): String {
    // A random UUID, newly generated on each call rather than read from the device
    val androidId = UUID.randomUUID().toString()
    // The result is always 12 characters: the prefix plus the UUID's first hex group.
    return "AND_" + androidId.take(8) // Example: AND_<8 chars of UUID>
}
