/*
 * Folds the map over the template in iteration order; keys with no placeholder change nothing, and
 * unmatched placeholders stay.
 */
package unnamed

/** Fills a prompt template: each `${key}` in it is replaced by the value stored under that key. */
object PromptTemplate {
    @JvmStatic
    fun build(template: String, values: Map<String, *>): String =
        values.entries.fold(template) { text, (key, value) -> text.replace("\${$key}", value.toString()) }
}
