package restart

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * SavedStateProvider with two modes: 0 saves an empty bundle on behalf of a [CalculatorRecomposer],
 * 1 saves the queued class names that must be restored.
 */
class RestartStateProvider : SavedStateRegistry.SavedStateProvider {

    @JvmField
    val mode: Int

    // Either the CalculatorRecomposer (mode 0) or the set of queued class names (mode 1)
    @JvmField
    val state: Any

    /**
     * Registers this SavedStateProvider with the owner's SavedStateRegistry
     */
    constructor(registry: SavedStateRegistry) {
        mode = 1
        // A LinkedHashSet drops duplicate class names and keeps them in insertion order.
        state = LinkedHashSet<String>()
        // SavedStateRegistry throws if this key is already registered, so only one such provider
        // per registry.
        registry.registerSavedStateProvider(KEY_RESTORE, this)
    }

    /**
     * This mode is not registered here with any registry.
     */
    constructor(calculatorRecomposer: CalculatorRecomposer) {
        mode = 0
        state = calculatorRecomposer
    }

    /**
     * @return An empty bundle in mode 0, otherwise a bundle containing the list of class names that require restoring
     */
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        return when (mode) {
            0 -> {
                val bundle = Bundle()
                (state as CalculatorRecomposer).getDelegate()
                bundle
            }
            else -> {
                val bundle = Bundle()
                // putStringArrayList takes an ArrayList, so the set is copied, keeping its order.
                bundle.putStringArrayList(KEY_CLASSES_TO_RESTORE, ArrayList(state as LinkedHashSet<String>))
                bundle
            }
        }
    }

    private companion object {

        /**
         * The key that the restore classes queue is registered under in the saved state registry
         */
        const val KEY_RESTORE = "androidx.savedstate.Restarter"

        /**
         * The key that contains the list of class names to restore
         */
        const val KEY_CLASSES_TO_RESTORE = "classes_to_restore"
    }
}
