/*
 * Builds the card for one lazy-list slot from the item at that index. The card is drawn expanded
 * only when the index equals the shared expanded index.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.example.shared.CalculatorViewModel

// Renders one dashboard card of the indexed list; a click is forwarded to the view model
private class DashboardItemContent(
    private val items: List<Any>,
    private val viewModel: CalculatorViewModel,
    private val expandedCardIndex: State<Int?>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry rendered here must be a CalculatorMenuItem; any other type makes this cast
        // throw.
        val item = items[index] as CalculatorMenuItem
        // A null expanded index leaves every card collapsed.
        val isExpanded = expandedCardIndex.value == index
        ExpandableDashboardCard(
            title = item.title,
            subtitle = item.subtitle,
            vector = item.vector,
            icon = item.icon,
            isExpanded = isExpanded,
            onClick = { viewModel.onCardClicked(index) },
            content = item.content
        )
    }
}
