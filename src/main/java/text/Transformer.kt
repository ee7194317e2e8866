/*
 * Contract for converting one string into another.
 */
package text

interface Transformer {

    fun transform(data: String): String
}
