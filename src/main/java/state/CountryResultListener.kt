package state

/**
 * A screen listing countries that announces how many match the current filter.
 */
interface CountryResultListener {
    fun announceResultCount(resultCount: Int)
}
