/*
 * Gives subclasses a coroutine scope on the main dispatcher, which clear() cancels.
 */
package com.example.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    val viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun clear() {
        viewModelScope.cancel()
    }
}
