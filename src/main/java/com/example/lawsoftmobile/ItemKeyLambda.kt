/*
 * Turns a key function taking an index and an item into a lookup by index alone over items.
 */
package com.example.lawsoftmobile

private class ItemKeyLambda(
    private val keyFn: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(i: Int): Any = keyFn(i, items[i])
}
