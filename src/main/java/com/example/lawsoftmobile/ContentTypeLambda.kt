package com.example.lawsoftmobile

// Items carry no content type
private class ContentTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * An out-of-range index still throws; every valid index yields null.
     */
    override fun invoke(i: Int): Any? = items[i].let { null }
}
