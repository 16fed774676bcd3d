package highlightstyle

/**
 * An icon that a pick highlight style draws on an item.
 */
interface HighlightIcon
