/*
 * Orders three consistency levels and checks whether one covers another.
 */
package app.consistency

enum class ConsistencyLevel {

    STABLE,

    OPTIMAL,

    UNIQUE;


    /**
     * Example: OPTIMAL covers UNIQUE but not STABLE, and STABLE covers all three.
     */
    fun covers(other: ConsistencyLevel): Boolean = when (this) {
        STABLE -> true
        OPTIMAL -> when (other) {
            STABLE -> false
            OPTIMAL, UNIQUE -> true
        }
        UNIQUE -> when (other) {
            STABLE, OPTIMAL -> false
            UNIQUE -> true
        }
    }
}
