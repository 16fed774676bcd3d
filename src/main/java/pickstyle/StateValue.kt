package pickstyle

/**
 * The value a pick highlight style has for one pick state, e.g. its brush or its colour.
 */
interface StateValue
