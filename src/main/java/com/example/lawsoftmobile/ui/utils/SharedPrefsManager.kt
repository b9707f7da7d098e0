/*
 * Reads and writes one boolean flag in a private SharedPreferences file, looking the file up again
 * from the given Context on every call.
 */
package com.example.lawsoftmobile.ui.utils

import android.content.Context

// Keeps whether the user has accepted the disclaimer, in the app's SharedPreferences
object SharedPrefsManager {
    private const val PREFS_NAME = "lawsoftmobile_prefs"
    private const val KEY_DISCLAIMER_ACCEPTED = "disclaimer_accepted"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun hasAcceptedDisclaimer(context: Context): Boolean =
        prefs(context).getBoolean(KEY_DISCLAIMER_ACCEPTED, false)

    fun setDisclaimerAccepted(context: Context, accepted: Boolean) {
        // apply() changes the in-memory value at once and writes it to disk in the background.
        prefs(context).edit().putBoolean(KEY_DISCLAIMER_ACCEPTED, accepted).apply()
    }
}
