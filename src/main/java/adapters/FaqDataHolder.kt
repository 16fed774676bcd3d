/*
 * Holds three strings, id, category and content, with value equality.
 */
package adapters

data class FaqDataHolder(
    val id: String,
    val category: String,
    val content: String
)
