/*
 * Holds a rider's name and an optional profile URL.
 */
package app.model

data class Rider(
    val riderName: String,
    val riderProfileUrl: String?
)
