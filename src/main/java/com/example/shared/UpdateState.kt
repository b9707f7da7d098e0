/*
 * Models update-check states; only UpdateAvailable and Error carry data, the rest are singleton
 * objects.
 */
package com.example.shared

sealed class UpdateState {
    data object Idle : UpdateState()
    data object Checking : UpdateState()
    data class UpdateAvailable(val info: VersionInfo) : UpdateState()
    data class Error(val message: String) : UpdateState()
    data object NoUpdate : UpdateState()
}
