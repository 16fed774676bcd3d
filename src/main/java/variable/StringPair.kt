package variable

/** Two strings that belong together, e.g. a custom variable's key and its expected value. */
data class StringPair(val first: String, val second: String)
