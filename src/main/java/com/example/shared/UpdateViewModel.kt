package com.example.shared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Güncelleme kontrolü için ViewModel.
 * BaseViewModel'den miras alarak viewModelScope'a erişir.
 */
class UpdateViewModel : BaseViewModel() {

    private val _updateState = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val updateState: StateFlow<UpdateState> = _updateState.asStateFlow()

    /**
     * Sunucudaki son sürümü kontrol eder ve mevcut sürümle karşılaştırır.
     * @param currentAppVersionCode Uygulamanın o anki versiyon kodu.
     */
    fun checkForUpdate(currentAppVersionCode: Int) {
        viewModelScope.launch {
            // Set before the request so observers see progress. Each call launches its own
            // coroutine, and whichever finishes last sets the final state.
            _updateState.value = UpdateState.Checking

            KtorApiClient.checkVersion()
                .onSuccess { versionInfo ->
                    if (versionInfo.versionCode > currentAppVersionCode) {
                        // Only a strictly higher server code counts as an update; an equal code
                        // gives NoUpdate.
                        _updateState.value = UpdateState.UpdateAvailable(versionInfo)
                    } else {
                        _updateState.value = UpdateState.NoUpdate
                    }
                }.onFailure { error ->
                    _updateState.value = UpdateState.Error(error.message ?: "Bilinmeyen bir hata oluştu.")
                }
        }
    }
}
