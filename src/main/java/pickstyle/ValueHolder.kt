package pickstyle

/**
 * Holds the values of a pick highlight style for each pick state.
 */
interface ValueHolder
